package axs.db.types;

import axs.interfaces.remote.FiltrableAlarmEmitter;
import axs.object.status.AlarmCodeCollector;

/**
 * Access to the table of the alarm codes (Alarms.alarms).
 */
public final class AlarmUtils {

	private AlarmUtils() {
	}

	/**
	 * @return the table of count alarm codes; code n is "ALARM n", bistable when a status bit of
	 *         the inputs, I/O devices or panels is notified with it, otherwise a pulse alarm
	 */
	static AlarmParameters[] newAlarmTable(int count) {
		// Must not read Alarms.alarms: this runs while Alarms is being initialized, when that
		// field is still null.
		AlarmParameters[] table = new AlarmParameters[count];
		// The cast to short holds because Alarms passes 1024, well under 32767.
		for (int i = 0; i < count; i++)
			table[i] = new AlarmParameters((short) i, "ALARM " + i, AlarmCodeCollector.isStatusCode(i));
		return table;
	}

	/**
	 * @return true when id indexes the table
	 */
	public static boolean isValidAlarmId(int id) {
		return id >= 0 && id < Alarms.alarms.length;
	}

	/**
	 * @return true when id is a real alarm (valid and not 0, which means none)
	 */
	public static boolean isAlarmId(int id) {
		return id > 0 && id < Alarms.alarms.length;
	}

	/**
	 * @return true for a pulse alarm (and for an unknown code)
	 */
	public static boolean isPulse(int id) {
		// An unknown code counts as pulse and is never looked up in the table.
		return !isValidAlarmId(id) || Alarms.alarms[id].isPulse();
	}

	public static String getAlarmString(int id) {
		return isValidAlarmId(id) ? Alarms.alarms[id].getMessage() : "UNKNOWN ALARM " + id;
	}

	/**
	 * @return the message of the alarm; a bistable alarm is told as emitted (ON) or returned (OFF)
	 */
	public static String getEventString(int id, boolean emission) {
		if (!isValidAlarmId(id))
			return getAlarmString(id);
		return Alarms.alarms[id].isBistable() ? getAlarmString(id) + (emission ? " ON" : " OFF") : getAlarmString(id);
	}

	/**
	 * @return the message in lower case with dots for spaces, for setting keys (e.g.
	 *         "access.granted")
	 */
	public static String dotted(int id) {
		// Each run of other characters becomes one dot, e.g. unknown id -3 gives "UNKNOWN ALARM
		// -3", then "unknown.alarm.3".
		return getAlarmString(id).trim().toLowerCase().replaceAll("[^a-z0-9]+", ".");
	}

	/**
	 * @return the code of the alarm whose message is name (case ignored), or -1
	 */
	public static short fromName(String name) {
		if (name == null)
			return Alarms.NO_ALARM;
		// Linear scan; if two codes share a message, the lower code wins.
		for (int i = 0; i < Alarms.alarms.length; i++)
			if (name.equalsIgnoreCase(Alarms.alarms[i].getMessage()))
				return (short) i;
		return Alarms.NO_ALARM;
	}

	/**
	 * @return the pulse alarm logging the emission (active) or return of a bistable alarm, or null
	 *         when none does
	 */
	public static Short getLogPulseAlarm(int id, boolean active) {
		if (!isValidAlarmId(id))
			return null;
		short pulse = Alarms.alarms[id].getLogPulse(active);
		// Any negative code means no pulse alarm.
		return pulse < 0 ? null : Short.valueOf(pulse);
	}

	/**
	 * @return the alarms raised by an object that emits them, e.g. "ALARMS: [ALARM 57, ALARM 77 x2]"
	 */
	public static String getAlarms(Object emitter) {
		if (!(emitter instanceof FiltrableAlarmEmitter))
			return "ALARMS: NOT SUPPORTED";
		try {
			AlarmCode[] codes = ((FiltrableAlarmEmitter) emitter).getAlarmCodes();
			StringBuilder sb = new StringBuilder("ALARMS: [");
			// A null array prints as empty brackets.
			for (int i = 0; codes != null && i < codes.length; i++) {
				if (i > 0)
					sb.append(", ");
				sb.append(codes[i]);
			}
			return sb.append(']').toString();
		} catch (Throwable t) {
			// Any failure of the emitter is reported in the text instead of thrown.
			return "ALARMS: UNAVAILABLE (" + t + ")";
		}
	}
}
