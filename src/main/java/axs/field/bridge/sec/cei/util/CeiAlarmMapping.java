package axs.field.bridge.sec.cei.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The alarm mappers of the CEI devices, by device id.
 */
public class CeiAlarmMapping {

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

	/**
	 * The mapper of the device; a plain one when the device registered none.
	 */
	public static CeiAlarmMapper get(int id) {
		synchronized (MAPPERS) {
			CeiAlarmMapper m = MAPPERS.get(Integer.valueOf(id));
			return m == null ? new BaseCeiAlarmMapper(id) : m;
		}
	}
}
