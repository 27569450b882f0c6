package axs.object.status;

/**
 * Status with the bits every AXS object shares: maintenance, disabled, unconfigured, unknown,
 * communication failure, debug, deep debug and command error.
 */
public class BaseStatus extends Status {

	static final long serialVersionUID = -1843556034517762204L;

	public static final byte MAINTENANCE = 0;
	public static final byte DISABLED = 1;
	public static final byte UNCONFIGURED = 2;
	public static final byte UNKNOWN = 3;
	public static final byte COMMUNICATION_FAILURE = 4;
	public static final byte DEBUG = 5;
	public static final byte DEEP_DEBUG = 6;
	public static final byte COMMAND_ERROR = 8;

	public BaseStatus() {
	}

	public BaseStatus(short type) {
		super(type);
	}

	public BaseStatus(StatusValue value) {
		super(value);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[MAINTENANCE] = new StatusInfo(MAINTENANCE, "maintenance");
		info[DISABLED] = new StatusInfo(DISABLED, "disabled", "setDisabled");
		info[UNCONFIGURED] = new StatusInfo(UNCONFIGURED, "unconfigured");
		info[UNKNOWN] = new StatusInfo(UNKNOWN, "unknown");
		info[COMMUNICATION_FAILURE] = new StatusInfo(COMMUNICATION_FAILURE, "communicationFailure");
		info[DEBUG] = new StatusInfo(DEBUG, "debug");
		info[DEEP_DEBUG] = new StatusInfo(DEEP_DEBUG, "deepDebug");
		info[COMMAND_ERROR] = new StatusInfo(COMMAND_ERROR, "commandError");
	}

	/**
	 * @return true when the object is enabled, configured, known and reachable
	 */
	public boolean isNormal() {
		return !isDisabled() && !isUnconfigured() && !isUnknown() && !isCommunicationFailure();
	}

	/** Clears the bits that make the status not normal. */
	public void setNormal() {
		setBit(DISABLED, false);
		setBit(UNCONFIGURED, false);
		setBit(UNKNOWN, false);
		setBit(COMMUNICATION_FAILURE, false);
	}

	public boolean isMaintenance() {
		return getBit(MAINTENANCE);
	}

	public boolean isDisabled() {
		return getBit(DISABLED);
	}

	public void setDisabled(boolean disabled) {
		setBit(DISABLED, disabled);
	}

	public boolean isUnconfigured() {
		return getBit(UNCONFIGURED);
	}

	public boolean isUnknown() {
		return getBit(UNKNOWN);
	}

	/** Marks the status as unknown or known. */
	public void setUnknown(boolean unknown) {
		setBit(UNKNOWN, unknown);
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

	public boolean isCommandError() {
		return getBit(COMMAND_ERROR);
	}
}
