/*
 * Extends BaseStatus, whose bits stop at 3, with four bits at 4 to 7 that fillInfo names and
 * getters read.
 */
package axs.object.status;

/**
 * Status of objects of type CameraPreset.
 */
public class CameraPresetStatus extends BaseStatus {

	static final long serialVersionUID = 336137425840367000L;

	/**
	 * These numbers differ from the FDStatus constants of the same names: there DEBUG is 5 and
	 * COMMAND_ERROR is 8. A constant taken from one class therefore reads a different bit on the
	 * other's status.
	 */
	public static final byte COMMUNICATION_FAILURE = 4;
	public static final byte COMMAND_ERROR = 5;
	public static final byte DEBUG = 6;
	public static final byte DEEP_DEBUG = 7;

	public CameraPresetStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[COMMUNICATION_FAILURE] = new StatusInfo(COMMUNICATION_FAILURE, "communicationFailure");
		info[COMMAND_ERROR] = new StatusInfo(COMMAND_ERROR, "commandError");
		info[DEBUG] = new StatusInfo(DEBUG, "debug");
		info[DEEP_DEBUG] = new StatusInfo(DEEP_DEBUG, "deepDebug");
	}

	public boolean isCommunicationFailure() {
		return getBit(COMMUNICATION_FAILURE);
	}

	public boolean isCommandError() {
		return getBit(COMMAND_ERROR);
	}

	public boolean isDebug() {
		return getBit(DEBUG);
	}

	public boolean isDeepDebug() {
		return getBit(DEEP_DEBUG);
	}
}
