package axs.object.status;

/**
 * IsoClassDeviceStatus
 */
public class IsoClassDeviceStatus extends LegacyAcStatus {

	static final long serialVersionUID = 246551571646370261L;

	public IsoClassDeviceStatus() {
	}

	public IsoClassDeviceStatus(StatusValue value) {
		super(value);
	}
}
