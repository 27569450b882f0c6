package axs.util.file;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;

/**
 * Edits single keys of a properties file while keeping its other lines, comments and order.
 */
public class PropertyFileProcessor extends ArrayTextFileProcessor {

	private final String fileName;
	private final ExtendedDebugger debugger;

	public PropertyFileProcessor(String name, String fileName) {
		super(fileName);
		this.fileName = fileName;
		this.debugger = Logger.getDebugger(name);
	}

	/**
	 * Reads the file (a missing file gives no lines).
	 */
	public void load() {
		// Cleared first so lines from an earlier load are not kept.
		lines.clear();
		if (FileUtils.exists(fileName))
			run();
	}

	private int indexOf(String key) {
		for (int i = 0; i < lines.size(); i++) {
			String l = lines.get(i).trim();
			// Comment lines are skipped, so "#key=x" never matches.
			if (l.startsWith("#") || l.startsWith("!"))
				continue;
			int p = l.indexOf('=');
			// Only "key=value" lines count, and the first match wins. A ':' separator or an empty
			// key (p == 0) is not found.
			if (p > 0 && l.substring(0, p).trim().equals(key))
				return i;
		}
		return -1;
	}

	/**
	 * The value of the key, or null when it is not in the file.
	 */
	public String getValue(String key) {
		int i = indexOf(key);
		if (i < 0)
			return null;
		String l = lines.get(i);
		// Everything after the first '=', trimmed: "a = b=c" gives "b=c".
		return l.substring(l.indexOf('=') + 1).trim();
	}

	/**
	 * Sets the key (added at the end when absent); false when it already had that value.
	 */
	public boolean set(String key, String value) {
		int i = indexOf(key);
		// getValue trims, so "k= v" already counts as set to "v".
		if (i >= 0 && value.equals(getValue(key)))
			return false;
		// Replaces the whole line, so the old spacing around '=' is lost.
		String line = key + "=" + value;
		if (i < 0)
			lines.add(line);
		else
			lines.set(i, line);
		return true;
	}

	/**
	 * Writes the lines back to the file; a failure is logged.
	 */
	public boolean save() {
		try {
			save(fileName, false);
			return true;
		} catch (Exception e) {
			processException(e);
			return false;
		}
	}

	public void debug(String mesg) {
		debugger.debug(mesg);
	}

	@Override
	public void processException(Throwable t) {
		debugger.error(t);
	}
}
