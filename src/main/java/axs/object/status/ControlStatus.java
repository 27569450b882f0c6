package axs.object.status;

/**
 * ControlStatus
 */
public class ControlStatus extends BaseStatus {

	static final long serialVersionUID = 490151818143123340L;

	public ControlStatus() {
	}

	public ControlStatus(StatusValue value) {
		super(value);
	}
}
