package axs.object.status;

/**
 * Status of objects of type VcrControllable.
 */
public class VcrControllableStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 1068834679883019510L;

	/**
	 * Bit 9 must stay clear of the bits LegacyDeviceStatus fills in.
	 */
	public static final byte AUTHENTICATION_ERROR = 9;

	public VcrControllableStatus() {
	}

	/** Copies the type and bits of status. */
	public VcrControllableStatus(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[AUTHENTICATION_ERROR] = new StatusInfo(AUTHENTICATION_ERROR, "authenticationError");
	}

	public boolean isAuthenticationError() {
		return getBit(AUTHENTICATION_ERROR);
	}
}
