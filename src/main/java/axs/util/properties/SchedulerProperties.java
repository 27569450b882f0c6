package axs.util.properties;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of a field scheduler type, read from "scheduler.TYPE.properties"; one shared instance
 * per type.
 */
public class SchedulerProperties extends Properties {

	private static final long serialVersionUID = 1L;

	/**
	 * One instance per type, never removed; the map is only touched under the class lock of
	 * getInstance.
	 */
	private static final Map<Integer, SchedulerProperties> instances = new HashMap<Integer, SchedulerProperties>();

	public SchedulerProperties(int type) {
		super("scheduler." + type + ".properties");
	}

	/**
	 * Synchronized so concurrent first calls for the same type share one instance and one file
	 * read.
	 */
	public static synchronized SchedulerProperties getInstance(int type) {
		SchedulerProperties p = instances.get(type);
		if (p == null) {
			p = new SchedulerProperties(type);
			instances.put(type, p);
		}
		return p;
	}
}
