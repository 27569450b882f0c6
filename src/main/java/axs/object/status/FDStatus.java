package axs.object.status;

/**
 * Status of a field device, the bits every device has: communication, debug, firmware and
 * command errors (the legacy devices and the field devices add their own).
 */
public class FDStatus extends BaseStatus {

	static final long serialVersionUID = 1011250158038700007L;

	/**
	 * Bits 4 to 8; subclasses number theirs from 9, and fillInfo runs after this one so theirs
	 * win.
	 */
	public static final byte COMMUNICATION_FAILURE = 4;
	public static final byte DEBUG = 5;
	public static final byte DEEP_DEBUG = 6;
	public static final byte WRONG_FIRMWARE = 7;
	public static final byte COMMAND_ERROR = 8;

	public FDStatus() {
	}

	public FDStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public FDStatus(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[COMMUNICATION_FAILURE] = new StatusInfo(COMMUNICATION_FAILURE, "communicationFailure");
		info[DEBUG] = new StatusInfo(DEBUG, "debug");
		info[DEEP_DEBUG] = new StatusInfo(DEEP_DEBUG, "deepDebug");
		info[WRONG_FIRMWARE] = new StatusInfo(WRONG_FIRMWARE, "wrongFirmware");
		info[COMMAND_ERROR] = new StatusInfo(COMMAND_ERROR, "commandError");
	}

	public boolean isCommunicationFailure() {
		return getBit(COMMUNICATION_FAILURE);
	}

	public boolean isDebug() {
		return getBit(DEBUG);
	}

	public boolean isDeepDebug() {
		return getBit(DEEP_DEBUG);
	}

	public boolean isWrongFirmware() {
		return getBit(WRONG_FIRMWARE);
	}

	public boolean isCommandError() {
		return getBit(COMMAND_ERROR);
	}

	/**
	 * The only setter of these bits here; others are set through setBit.
	 */
	public void setCommunicationFailure(boolean value) {
		setBit(COMMUNICATION_FAILURE, value);
	}
}
