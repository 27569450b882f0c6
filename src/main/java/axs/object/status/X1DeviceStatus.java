package axs.object.status;

/**
 * X1DeviceStatus
 */
public class X1DeviceStatus extends LegacyAcStatus {

	static final long serialVersionUID = 711926805339352572L;

	public X1DeviceStatus() {
	}

	public X1DeviceStatus(StatusValue value) {
		super(value);
	}
}
