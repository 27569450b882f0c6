package axs.object.status;

/**
 * ZoneStatus
 */
public class ZoneStatus extends BaseStatus {

	static final long serialVersionUID = 440077552375938242L;

	public ZoneStatus() {
	}

	public ZoneStatus(StatusValue value) {
		super(value);
	}
}
