package axs.object.status;

/**
 * HrPortalStatus
 */
public class HrPortalStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 539887219372762862L;

	public HrPortalStatus() {
	}

	public HrPortalStatus(StatusValue value) {
		super(value);
	}
}
