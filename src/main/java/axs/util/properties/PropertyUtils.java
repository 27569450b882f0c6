package axs.util.properties;

import java.lang.reflect.Method;

import axs.interfaces.Debugger;

/**
 * Helpers to read settings by name.
 */
public final class PropertyUtils {

	/**
	 * Only static helpers; never instantiated.
	 */
	private PropertyUtils() {
	}

	/**
	 * The settings of a file that is only read (changes are kept in memory, not written).
	 */
	public static IObfuscatedProperties fromReadOnlyFile(Debugger debugger, String fileName) {
		Properties p = new Properties(fileName, false, false);
		// An empty result is reported but still returned, so callers get an empty set of settings
		// rather than null.
		if (p.isEmpty() && debugger != null)
			debugger.error("NO SETTINGS READ FROM " + fileName);
		return p;
	}

	/**
	 * The text the named method without arguments of the object returns, or the default when the
	 * object has no such method or it fails.
	 */
	public static String getName(Object target, String method, String defaultValue) {
		if (target == null)
			return defaultValue;
		try {
			// getMethod finds only public methods without parameters, inherited ones included.
			Method m = target.getClass().getMethod(method);
			Object v = m.invoke(target);
			// A method that returns null also gives the default, e.g. getName(obj, "getName", "?")
			// is "?".
			return v == null ? defaultValue : v.toString();
		} catch (Exception e) {
			// Any failure gives the default: no such method, no access, or an exception thrown
			// inside the method.
			return defaultValue;
		}
	}

	/**
	 * The command switches of a named object: a key is read as "NAME.KEY" from the system
	 * settings first, then as "KEY".
	 */
	public static class CommandPropertiesWithName implements IGetter {

		private String name = "";
		private Debugger debugger;

		public CommandPropertiesWithName withName(String name) {
			// A null name becomes "", so keys are then read without a prefix.
			this.name = name == null ? "" : name;
			return this;
		}

		public CommandPropertiesWithName withDebugger(Debugger debugger) {
			this.debugger = debugger;
			return this;
		}

		private static IProperties system() {
			return BaseSettings.system();
		}

		private String named(String key) {
			// Name "Pump" and key "timeout" give "Pump.timeout"; an empty name gives the key
			// alone, with no leading dot.
			return name.length() == 0 ? key : name + "." + key;
		}

		private String which(String key) {
			// The prefixed key wins only when it is present, checked again on every read.
			String k = system().contains(named(key)) ? named(key) : key;
			if (debugger != null && debugger.isDeepDebug())
				debugger.debug("setting " + k);
			return k;
		}

		public String get(String key, String defaultValue) {
			return system().get(which(key), defaultValue);
		}

		public int get(String key, int defaultValue) {
			return system().get(which(key), defaultValue);
		}

		public long get(String key, long defaultValue) {
			return system().get(which(key), defaultValue);
		}

		public boolean get(String key, boolean defaultValue) {
			return system().get(which(key), defaultValue);
		}

		public double get(String key, double defaultValue) {
			return system().get(which(key), defaultValue);
		}

		public boolean contains(String key) {
			// True when either the prefixed or the plain key is present.
			return system().contains(named(key)) || system().contains(key);
		}
	}
}
