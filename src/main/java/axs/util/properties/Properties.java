package axs.util.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Typed settings kept in a properties file. With save set, every change is written to the file
 * at once; with reload set, a change of the file is read again on the next access (checked at
 * most once a second). Without a file the settings live in memory only.
 */
public class Properties extends java.util.Properties implements IObfuscatedProperties {

	private static final long serialVersionUID = 1L;

	/**
	 * At most one look at the file's time per second, so frequent reads do not each touch the
	 * disk.
	 */
	private static final long CHECK_PERIOD = 1000L;

	private final String fileName;
	private final boolean save;
	private final boolean reload;
	/**
	 * -1 until the first read; 0 stands for a missing file.
	 */
	private transient long fileTime = -1;
	private transient long lastCheck = 0;
	private transient long modified = System.currentTimeMillis();

	public Properties() {
		this(null, false, false);
	}

	public Properties(String fileName) {
		this(fileName, true, true);
	}

	public Properties(String fileName, boolean save) {
		this(fileName, save, true);
	}

	public Properties(String fileName, boolean save, boolean reload) {
		super();
		this.fileName = fileName;
		this.save = save;
		this.reload = reload;
		// Only a file-backed store is read at construction; a missing or unreadable file leaves it
		// empty.
		if (fileName != null)
			read();
	}

	/**
	 * The instance, or a new one of the named class when there is none yet.
	 */
	public static Properties getInstance(Properties instance, String className) {
		if (instance != null)
			return instance;
		try {
			// Needs a Properties subclass with a constructor without arguments; any failure
			// becomes an IllegalStateException.
			return (Properties) Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Unable to create " + className, e);
		}
	}

	/**
	 * The instance, or a new file-backed one made with the constructor of the given parameter
	 * types when there is none yet.
	 */
	public static Properties getInstance(Properties instance, Class<?>[] types, Object[] args) {
		if (instance != null)
			return instance;
		try {
			// Always builds a plain Properties, whatever subclass the caller holds.
			return Properties.class.getConstructor(types).newInstance(args);
		} catch (Exception e) {
			throw new IllegalStateException("Unable to create properties " + java.util.Arrays.toString(args), e);
		}
	}

	/**
	 * The instance when it can still be used (its file, if any, read again when changed); null
	 * otherwise.
	 */
	public static Properties checkInstance(Properties instance) {
		if (instance == null)
			return null;
		instance.check();
		return instance;
	}

	/**
	 * Copies the entries of the map into the settings; without overwrite, keys already present
	 * keep their value.
	 */
	public static void putAll(IProperties target, Map<String, String> map, boolean overwrite) {
		if (target == null || map == null)
			return;
		for (Map.Entry<String, String> e : map.entrySet()) {
			// Null keys or values are skipped; java.util.Properties cannot hold null.
			if (e.getKey() == null || e.getValue() == null)
				continue;
			if (overwrite || !target.contains(e.getKey()))
				target.put(e.getKey(), e.getValue());
		}
	}

	/**
	 * Where the settings are kept: the file name, or "memory".
	 */
	public String getBackendName() {
		return fileName == null ? "memory" : fileName;
	}

	/**
	 * Removes every setting and writes the empty file.
	 */
	public void clearAndSave() {
		synchronized (this) {
			// Cleared under the instance lock, then saved outside it, keeping the lock order that
			// save uses: file lock, then instance lock.
			super.clear();
			modified = System.currentTimeMillis();
		}
		save();
	}

	private File file() {
		return new File(fileName);
	}

	private void read() {
		// Lock order: file lock, then instance lock. save follows the same order, so the two
		// cannot deadlock each other.
		synchronized (FilePropertyBackend.getLock(fileName)) {
			File f = file();
			// The file time is noted before reading, so a missing file is not looked at again
			// until its time changes.
			fileTime = f.exists() ? f.lastModified() : 0;
			lastCheck = System.currentTimeMillis();
			// A file that went missing or cannot be read leaves the current settings in place.
			if (!f.canRead())
				return;
			// Loaded into a separate object first, so a failed load leaves the current settings
			// unchanged.
			java.util.Properties p = new java.util.Properties();
			try (InputStream in = new FileInputStream(f)) {
				p.load(in);
			} catch (IOException e) {
				return;
			}
			synchronized (this) {
				super.clear();
				for (String k : p.stringPropertyNames())
					super.put(k, p.getProperty(k));
				modified = System.currentTimeMillis();
			}
		}
	}

	private void check() {
		if (fileName == null || !reload)
			return;
		long now = System.currentTimeMillis();
		if (now - lastCheck < CHECK_PERIOD)
			return;
		lastCheck = now;
		File f = file();
		// A deleted file gives 0, which counts as a change when the file existed before.
		long t = f.exists() ? f.lastModified() : 0;
		if (t != fileTime)
			read();
	}

	/**
	 * Writes the settings to the file (when there is one and save is set).
	 */
	public void save() {
		if (fileName == null || !save)
			return;
		synchronized (FilePropertyBackend.getLock(fileName)) {
			File f = file();
			File dir = f.getAbsoluteFile().getParentFile();
			// Parent folders are created so that the first save of a new path can succeed.
			if (dir != null && !dir.exists())
				dir.mkdirs();
			java.util.Properties p = new java.util.Properties();
			// Copied under the instance lock so that the write sees one consistent state.
			synchronized (this) {
				for (String k : super.stringPropertyNames())
					p.setProperty(k, super.getProperty(k));
			}
			try (OutputStream out = new FileOutputStream(f)) {
				p.store(out, null);
				// The file time is noted after the write, so check does not read this store's own
				// write back as an outside change.
				fileTime = f.lastModified();
			} catch (IOException e) {
				// kept in memory; the next change tries again
			}
		}
	}

	private String value(String name) {
		// Every read may first reload the file when it changed.
		check();
		return name == null ? null : super.getProperty(name);
	}

	private void set(String name, String value) {
		synchronized (this) {
			super.put(name, value);
			modified = System.currentTimeMillis();
		}
		save();
	}

	public String get(String name, String defaultValue) {
		String v = value(name);
		return v == null ? defaultValue : v;
	}

	/**
	 * The value; when absent and store is set, the default is written to the settings first.
	 */
	public String get(String name, String defaultValue, boolean store) {
		String v = value(name);
		// The default is stored only when it is not null; the returned value is the same either
		// way.
		if (v == null && store && name != null && defaultValue != null)
			set(name, defaultValue);
		return v == null ? defaultValue : v;
	}

	public int get(String name, int defaultValue) {
		String v = value(name);
		if (v == null)
			return defaultValue;
		try {
			// Integer.decode also takes hex and octal: "0x1F" gives 31, "010" gives 8. Surrounding
			// blanks are ignored.
			return Integer.decode(v.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public long get(String name, long defaultValue) {
		String v = value(name);
		if (v == null)
			return defaultValue;
		try {
			return Long.decode(v.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public double get(String name, double defaultValue) {
		String v = value(name);
		if (v == null)
			return defaultValue;
		try {
			return Double.parseDouble(v.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * true/yes/on/1 and false/no/off/0, in any case.
	 */
	public boolean get(String name, boolean defaultValue) {
		String v = value(name);
		if (v == null)
			return defaultValue;
		v = v.trim().toLowerCase();
		if (v.equals("true") || v.equals("yes") || v.equals("on") || v.equals("1"))
			return true;
		if (v.equals("false") || v.equals("no") || v.equals("off") || v.equals("0"))
			return false;
		return defaultValue;
	}

	public boolean contains(String name) {
		return value(name) != null;
	}

	public void put(String name, String value) {
		// java.util.Properties cannot hold null, so a null value removes the key instead.
		if (value == null)
			removeKey(name);
		else
			set(name, value);
	}

	public void put(String name, int value) {
		set(name, Integer.toString(value));
	}

	public void put(String name, long value) {
		set(name, Long.toString(value));
	}

	public void put(String name, boolean value) {
		set(name, Boolean.toString(value));
	}

	public void put(String name, double value) {
		set(name, Double.toString(value));
	}

	public boolean removeKey(String name) {
		boolean had;
		synchronized (this) {
			had = super.remove(name) != null;
			if (had)
				modified = System.currentTimeMillis();
		}
		// Nothing is written when the key was absent.
		if (had)
			save();
		return had;
	}

	public int max(String name, int defaultValue) {
		// For example, a stored 5 with a default of 10 gives 10; a stored 15 gives 15.
		return Math.max(get(name, defaultValue), defaultValue);
	}

	public int constraint(String name, int defaultValue, int min, int max) {
		int v = get(name, defaultValue);
		// For example, with min 1 and max 10, a stored 0 gives 1 and a stored 20 gives 10.
		return v < min ? min : (v > max ? max : v);
	}

	public long lastModified() {
		check();
		// For a file-backed store, the later of the last change in memory and the last file time.
		return fileName == null ? modified : Math.max(modified, fileTime);
	}

	/**
	 * Stored hidden values are handed back as stored.
	 */
	public String getObfuscated(String name, String defaultValue) {
		return get(name, defaultValue);
	}

	public int getObfuscated(String name, int defaultValue) {
		return get(name, defaultValue);
	}

	public void putObfuscated(String name, String value) {
		put(name, value);
	}

	public void putObfuscated(String name, int value) {
		put(name, value);
	}

	public boolean containsObfuscated(String name) {
		return contains(name);
	}

	/**
	 * The keys and values, sorted by key, one "key=value" each.
	 */
	public String[] getList() {
		check();
		List<String> list = new ArrayList<String>();
		synchronized (this) {
			for (String k : super.stringPropertyNames())
				list.add(k + "=" + super.getProperty(k));
		}
		// Sorted on the whole "key=value" text, which is the key order because no key contains
		// "=".
		Collections.sort(list);
		return list.toArray(new String[list.size()]);
	}

	public String getReport() {
		return getClass().getSimpleName() + "[" + (fileName == null ? "memory" : fileName) + ",size=" + size()
				+ ",save=" + save + ",reload=" + reload + "]";
	}
}
