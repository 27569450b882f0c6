package axs.util.logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Ordered lines of a log trace, sent over RMI as the protocol trace of a device.
 */
public class LogEntrySet implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept in insertion order; add and toString share the instance lock, so a trace read while it
	 * grows is consistent.
	 */
	private final List<String> entries = new ArrayList<String>();

	public LogEntrySet() {
	}

	public synchronized void add(String entry) {
		entries.add(entry);
	}

	@Override
	public synchronized String toString() {
		StringBuilder sb = new StringBuilder();
		for (String s : entries)
			sb.append(s).append('\n');
		return sb.toString();
	}
}
