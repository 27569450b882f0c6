package axs.util.properties;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of a serial channel, read from "serial.ID.properties"; one shared instance per channel.
 */
public class SerialProperties extends Properties {

	private static final long serialVersionUID = 1L;

	/**
	 * One instance per channel, never removed; the map is only touched under the class lock of
	 * getInstance.
	 */
	private static final Map<Integer, Properties> instances = new HashMap<Integer, Properties>();

	public SerialProperties(int channelId) {
		super("serial." + channelId + ".properties");
	}

	/**
	 * Synchronized so concurrent first calls for the same channel share one instance.
	 */
	public static synchronized Properties getInstance(int channelId) {
		Properties p = instances.get(channelId);
		if (p == null) {
			p = new SerialProperties(channelId);
			instances.put(channelId, p);
		}
		return p;
	}
}
