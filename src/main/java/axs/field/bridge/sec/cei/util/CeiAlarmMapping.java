package axs.field.bridge.sec.cei.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The alarm mappers of the CEI devices, by device id.
 */
public class CeiAlarmMapping {

	/**
	 * A plain HashMap; every access below holds its lock.
	 */
	private static final Map<Integer, CeiAlarmMapper> MAPPERS = new HashMap<Integer, CeiAlarmMapper>();

	private CeiAlarmMapping() {
	}

	public static void put(CeiAlarmMapper mapper) {
		synchronized (MAPPERS) {
			MAPPERS.put(Integer.valueOf(mapper.getId()), mapper);
		}
	}

	public static void remove(int id) {
		synchronized (MAPPERS) {
			MAPPERS.remove(Integer.valueOf(id));
		}
	}

	/** The registered mappers, one line each, by device id. */
	public static String[] mappersToString() {
		synchronized (MAPPERS) {
			Integer[] ids = MAPPERS.keySet().toArray(new Integer[MAPPERS.size()]);
			// Sorted so the lines come out in the same order each time.
			java.util.Arrays.sort(ids);
			String[] lines = new String[ids.length];
			for (int i = 0; i < ids.length; i++) {
				lines[i] = ids[i] + ": " + MAPPERS.get(ids[i]);
			}
			return lines;
		}
	}

	/**
	 * The mapper of the device; a plain one when the device registered none.
	 */
	public static CeiAlarmMapper get(int id) {
		synchronized (MAPPERS) {
			CeiAlarmMapper m = MAPPERS.get(Integer.valueOf(id));
			// A missing mapper gives a new plain one on each call and is not stored, so a later
			// put still takes effect; callers never get null.
			return m == null ? new BaseCeiAlarmMapper(id) : m;
		}
	}
}
