package axs.object.status;

/**
 * ZKTecoDeviceStatus
 */
public class ZKTecoDeviceStatus extends LegacyAcStatus {

	static final long serialVersionUID = 87771436310283219L;

	public ZKTecoDeviceStatus() {
	}

	public ZKTecoDeviceStatus(StatusValue value) {
		super(value);
	}
}
