package axs.field.bridge.sec.cei.mapper;

import java.util.HashMap;
import java.util.Map;

/**
 * The element mapper of a CEI device, kept by device id so that the protocol handlers find it.
 */
public class CeiMapper extends BaseMapper {

	private static final Map<Integer, CeiMapper> MAPPERS = new HashMap<Integer, CeiMapper>();

	/**
	 * The mapper of the device; made on first use from the given one (a plain mapper when null).
	 */
	public static CeiMapper get(int deviceId, CeiMapper mapper) {
		// The first mapper stored for a device stays: a later call with another mapper gets the
		// stored one.
		synchronized (MAPPERS) {
			CeiMapper m = MAPPERS.get(Integer.valueOf(deviceId));
			if (m == null) {
				m = mapper == null ? new CeiMapper() : mapper;
				MAPPERS.put(Integer.valueOf(deviceId), m);
			}
			return m;
		}
	}

	/** The mapper of the device (a plain, empty one when none was made). */
	public static CeiMapper get(int deviceId) {
		// Stores an empty mapper when there is none yet, so a later get(deviceId, mapper) no
		// longer installs its mapper.
		return get(deviceId, null);
	}
}
