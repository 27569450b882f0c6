/*
 * Names the bits of a field module above the four BaseStatus bits, from 4 through 31 with gaps,
 * and gives a getter for each plus a single setter, setIOError. Bits 16 to 20, 26, 29 and 30 get
 * no constant here, so their info slots keep whatever entry the inherited fillInfo left there.
 */
package axs.object.status;

/**
 * Status of a field module (field manager or controller): time, power, tamper and service bits.
 */
public class FMCStatus extends BaseStatus {

	static final long serialVersionUID = 717092214341327277L;

	/**
	 * Numbering continues right after UNKNOWN at 3. Bits 4 to 15 run without a gap, then come 21
	 * to 25, 27, 28 and 31.
	 */
	public static final byte COMMUNICATION_FAILURE = 4;
	public static final byte NTP_SERVER_ERROR = 5;
	public static final byte NTP_OFFSET_ERROR = 6;
	public static final byte I_OERROR = 7;
	public static final byte TAMPER_ALARM = 8;
	public static final byte TAMPER_BOX_ALARM = 9;
	/**
	 * POWER_UNKNOWN and BATTERY_POWER are 10 and 11 here but 11 and 12 in FieldDeviceStatus, and
	 * BATTERY_FAILURE is 13 here against 15 there. Constants of one class must not be used on the
	 * other's status.
	 */
	public static final byte POWER_UNKNOWN = 10;
	public static final byte BATTERY_POWER = 11;
	public static final byte APB_SUSPENDED = 12;
	public static final byte BATTERY_FAILURE = 13;
	public static final byte BATTERY_DISCONNECTED = 14;
	public static final byte DOWNLOAD_DB = 15;
	/**
	 * STARTING and STOPPING are separate bits, and so are DEF_CON1 and DEF_CON2, so either pair
	 * can be set at the same time; nothing in this class keeps them exclusive.
	 */
	public static final byte STARTING = 21;
	public static final byte STOPPING = 22;
	public static final byte DEF_CON1 = 23;
	public static final byte DEF_CON2 = 24;
	public static final byte HIGH_TEMPERATURE = 25;
	public static final byte FORCE_DEMAND_SW = 27;
	public static final byte CONNECTION_CLOSED = 28;
	public static final byte AVERAGE_ERROR = 31;

	public FMCStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// The base entries go in first. AVERAGE_ERROR at 31 is the highest index written, so the
		// info table needs at least 32 slots or this method throws ArrayIndexOutOfBoundsException.
		super.fillInfo(info);
		info[COMMUNICATION_FAILURE] = new StatusInfo(COMMUNICATION_FAILURE, "communicationFailure");
		info[NTP_SERVER_ERROR] = new StatusInfo(NTP_SERVER_ERROR, "ntpServerError");
		info[NTP_OFFSET_ERROR] = new StatusInfo(NTP_OFFSET_ERROR, "ntpOffsetError");
		info[I_OERROR] = new StatusInfo(I_OERROR, "iOError");
		info[TAMPER_ALARM] = new StatusInfo(TAMPER_ALARM, "tamperAlarm");
		info[TAMPER_BOX_ALARM] = new StatusInfo(TAMPER_BOX_ALARM, "tamperBoxAlarm");
		info[POWER_UNKNOWN] = new StatusInfo(POWER_UNKNOWN, "powerUnknown");
		info[BATTERY_POWER] = new StatusInfo(BATTERY_POWER, "batteryPower");
		info[APB_SUSPENDED] = new StatusInfo(APB_SUSPENDED, "apbSuspended");
		info[BATTERY_FAILURE] = new StatusInfo(BATTERY_FAILURE, "batteryFailure");
		info[BATTERY_DISCONNECTED] = new StatusInfo(BATTERY_DISCONNECTED, "batteryDisconnected");
		info[DOWNLOAD_DB] = new StatusInfo(DOWNLOAD_DB, "downloadDB");
		info[STARTING] = new StatusInfo(STARTING, "starting");
		info[STOPPING] = new StatusInfo(STOPPING, "stopping");
		info[DEF_CON1] = new StatusInfo(DEF_CON1, "defCon1");
		info[DEF_CON2] = new StatusInfo(DEF_CON2, "defCon2");
		info[HIGH_TEMPERATURE] = new StatusInfo(HIGH_TEMPERATURE, "highTemperature");
		info[FORCE_DEMAND_SW] = new StatusInfo(FORCE_DEMAND_SW, "forceDemandSw");
		info[CONNECTION_CLOSED] = new StatusInfo(CONNECTION_CLOSED, "connectionClosed");
		info[AVERAGE_ERROR] = new StatusInfo(AVERAGE_ERROR, "averageError");
	}

	public boolean isCommunicationFailure() {
		return getBit(COMMUNICATION_FAILURE);
	}

	public boolean isNtpServerError() {
		return getBit(NTP_SERVER_ERROR);
	}

	public boolean isNtpOffsetError() {
		return getBit(NTP_OFFSET_ERROR);
	}

	public boolean isIOError() {
		return getBit(I_OERROR);
	}

	public boolean isTamperAlarm() {
		return getBit(TAMPER_ALARM);
	}

	public boolean isTamperBoxAlarm() {
		return getBit(TAMPER_BOX_ALARM);
	}

	public boolean isPowerUnknown() {
		return getBit(POWER_UNKNOWN);
	}

	public boolean isBatteryPower() {
		return getBit(BATTERY_POWER);
	}

	public boolean isApbSuspended() {
		return getBit(APB_SUSPENDED);
	}

	public boolean isBatteryFailure() {
		return getBit(BATTERY_FAILURE);
	}

	public boolean isBatteryDisconnected() {
		return getBit(BATTERY_DISCONNECTED);
	}

	public boolean isDownloadDB() {
		return getBit(DOWNLOAD_DB);
	}

	public boolean isStarting() {
		return getBit(STARTING);
	}

	public boolean isStopping() {
		return getBit(STOPPING);
	}

	public boolean isDefCon1() {
		return getBit(DEF_CON1);
	}

	public boolean isDefCon2() {
		return getBit(DEF_CON2);
	}

	public boolean isHighTemperature() {
		return getBit(HIGH_TEMPERATURE);
	}

	public boolean isForceDemandSw() {
		return getBit(FORCE_DEMAND_SW);
	}

	public boolean isConnectionClosed() {
		return getBit(CONNECTION_CLOSED);
	}

	public boolean isAverageError() {
		return getBit(AVERAGE_ERROR);
	}

	/**
	 * The only setter declared here. The other bits are written through the inherited setBit, as
	 * AlarmFilter does with the bit number it receives.
	 */
	public void setIOError(boolean value) {
		setBit(I_OERROR, value);
	}
}
