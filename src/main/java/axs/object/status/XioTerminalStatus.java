/*
 * Extends TerminalStatus with ten consecutive bits, 31 to 40. fillInfo names each one after the
 * parent has filled the table, and one is-accessor per bit reads it through the inherited getBit.
 */
package axs.object.status;

/**
 * Status of objects of type XioTerminal.
 */
public class XioTerminalStatus extends TerminalStatus {

	static final long serialVersionUID = 127523015871474447L;

	/**
	 * A new bit needs three things: a constant, a fillInfo entry and an accessor. Reusing an index
	 * the parent already fills replaces the parent's name for it.
	 */
	public static final byte AUTO_EXCLUDED = 31;
	public static final byte BATTERY_POWER = 32;
	public static final byte DOWNLOADING = 33;
	public static final byte INVALID = 34;
	public static final byte POWER_UNKNOWN = 35;
	public static final byte SENDING_TEMPLATES = 36;
	public static final byte COMMUNICATION_FAILURE = 37;
	public static final byte COMMAND_ERROR = 38;
	public static final byte DEBUG = 39;
	public static final byte DEEP_DEBUG = 40;

	public XioTerminalStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Called before the writes below, so for any index the parent also fills, the name set
		// here wins. The info array needs at least 41 slots, because DEEP_DEBUG is at 40.
		super.fillInfo(info);
		info[AUTO_EXCLUDED] = new StatusInfo(AUTO_EXCLUDED, "autoExcluded");
		info[BATTERY_POWER] = new StatusInfo(BATTERY_POWER, "batteryPower");
		info[DOWNLOADING] = new StatusInfo(DOWNLOADING, "downloading");
		info[INVALID] = new StatusInfo(INVALID, "invalid");
		info[POWER_UNKNOWN] = new StatusInfo(POWER_UNKNOWN, "powerUnknown");
		info[SENDING_TEMPLATES] = new StatusInfo(SENDING_TEMPLATES, "sendingTemplates");
		info[COMMUNICATION_FAILURE] = new StatusInfo(COMMUNICATION_FAILURE, "communicationFailure");
		info[COMMAND_ERROR] = new StatusInfo(COMMAND_ERROR, "commandError");
		info[DEBUG] = new StatusInfo(DEBUG, "debug");
		info[DEEP_DEBUG] = new StatusInfo(DEEP_DEBUG, "deepDebug");
	}

	public boolean isAutoExcluded() {
		return getBit(AUTO_EXCLUDED);
	}

	public boolean isBatteryPower() {
		return getBit(BATTERY_POWER);
	}

	public boolean isDownloading() {
		return getBit(DOWNLOADING);
	}

	public boolean isInvalid() {
		return getBit(INVALID);
	}

	public boolean isPowerUnknown() {
		return getBit(POWER_UNKNOWN);
	}

	public boolean isSendingTemplates() {
		return getBit(SENDING_TEMPLATES);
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
