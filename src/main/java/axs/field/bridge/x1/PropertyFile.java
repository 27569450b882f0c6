/*
 * Gives PropertyCache a persistent store chosen by file name: "<name>.cache", or "x1.cache" when
 * the name is empty. Stores are created on demand and shared through a static map. Known names are
 * kept as a list in the system property property.file.x1, loaded when the class initializes, so
 * clearAll reaches stores from earlier runs that are not yet open.
 */
package axs.field.bridge.x1;

import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;

import java.util.Map;
import java.util.TreeMap;

public class PropertyFile extends PropertyCache {
	private static final boolean MULTI = true;
	private static final String TAG = "property.file.x1";
	/**
	 * A null value marks a name read from the system property that has not been opened in this
	 * run.
	 */
	private static final Map<String, Properties> files = new TreeMap<>();
	
	static {
		if (MULTI) for (String name : TextUtils.toStrings(SystemProperties.getInstance().get(TAG, ""))) files.put(name, null);
	}
	
	public static final void clearAll() {
		if (MULTI) {
			synchronized (PropertyCacheFile.class) {
				// Opens each known store, creating it if needed, and clears and saves it. It holds
				// the same class lock as the static synchronized getInstance.
				for (String name : files.keySet()) PropertyCacheFile.getInstance(name).clearAndSave();
			}
		} else PropertyCacheFile.getInstance(null).clearAndSave();
	}

	private final String name;
	
	public PropertyFile(String filename) {
		name = toNameCache(filename);
	}

	protected Properties getProperties() {
		return PropertyCacheFile.getInstance(name);
	}
	
	private static String toNameCache(String filename) {
		// Example: "plant" gives "plant.cache"; null or "" gives "x1.cache".
		return (MULTI && !TextUtils.isEmpty(filename) ? filename : "x1") + ".cache";
	}
	
	public static class PropertyCacheFile extends Properties {
		private static final long serialVersionUID = 7905041555618716519L;
		
		/**
		 * Uses the inherited getInstance with the cached entry and the constructor arguments
		 * (name, true). A different resulting instance replaces the map entry.
		 */
		public synchronized static Properties getInstance(String name) {
			name = TextUtils.isEmpty(name) ? toNameCache(null) : name;
			synchronized (files) {
				Properties property = files.get(name);
				property = getInstance(property, new Class[] { String.class, boolean.class }, new Object[] { name, Boolean.TRUE });
				if (property != files.get(name)) {
					if (MULTI) {
						int size = files.size();
						files.put(name, property);
						// The size grows only for a new name, so the comma-joined name list is
						// written back only when a name is added.
						if (size != files.size()) {
							String list = ArrayUtils.toString(files.keySet().toArray(), "", ",", "");
							SystemProperties.getInstance().put(TAG, list);
						}
					} else files.put(name, property);
				}
				return property;
			}
		}
	}
}
