package axs.db.types;

/**
 * The table of the alarm codes, indexed by code: alarms[code] defines the alarm.
 */
public interface Alarms {

	/** Number of alarm codes. */
	public static final int ALARM_CODES = 1024;

	/** Code given for an unknown alarm name. */
	public static final short NO_ALARM = -1;

	/**
	 * Built once, when the interface is first used; indexed 0..1023 by code.
	 */
	public static final AlarmParameters[] alarms = AlarmUtils.newAlarmTable(ALARM_CODES);
}
