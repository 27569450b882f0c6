package axs.object.status;

/**
 * VcrControllableStatus
 */
public class VcrControllableStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 1068834679883019510L;

	public VcrControllableStatus() {
	}

	public VcrControllableStatus(StatusValue value) {
		super(value);
	}
}
