package axs.object.status;

/**
 * WsmStatus
 */
public class WsmStatus extends BaseStatus {

	static final long serialVersionUID = 137481858681728517L;

	public WsmStatus() {
	}

	public WsmStatus(StatusValue value) {
		super(value);
	}
}
