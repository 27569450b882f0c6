/*
 * Holds recent online transactions newest first in a list capped at max (at least 1). Entries
 * older than timeout seconds are dropped before each store and each lookup. A batch lookup returns
 * the newest entry with the same index and removes it, so each stored transaction is matched at
 * most once; it returns null when none matches. The methods that use the list are synchronized.
 */
package axs.field.bridge.legacy;

import axs.field.bridge.tmc.ParsedTransaction;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Remembers up to max online transactions, each for timeout seconds (0: no limit); a batch
 * transaction takes the newest one of the same passage.
 */
public class ListOnline extends ProxyDebugger implements LastParsedOnline {

	private final int max;
	private final long timeoutMillis;
	private final LinkedList<Entry> list = new LinkedList<>();

	private static final class Entry {
		final ParsedTransaction parsed;
		final long time = System.currentTimeMillis();

		Entry(final ParsedTransaction parsed) {
			this.parsed = parsed;
		}
	}

	public ListOnline(final Debugger debugger, final int max, final int timeout) {
		super(debugger);
		// A max below 1, such as 0, becomes 1, so the latest transaction is kept.
		this.max = Math.max(1, max);
		// A timeout of 30 gives 30000 ms; 0 or a negative value turns off expiry.
		this.timeoutMillis = timeout * 1000L;
	}

	private void expire() {
		if (timeoutMillis > 0) {
			final long now = System.currentTimeMillis();
			// An entry expires once it is strictly older than the timeout, counted from when its
			// Entry was built.
			list.removeIf(e -> now - e.time > timeoutMillis);
		}
	}

	@Override
	public synchronized ParsedTransaction setLastOnline(final ParsedTransaction online) {
		if (online != null && online.transaction != null) {
			expire();
			// Adding at the front keeps the newest first, so removeLast drops the oldest entries
			// once size exceeds max.
			list.addFirst(new Entry(online));
			while (list.size() > max) {
				list.removeLast();
			}
		}
		return online;
	}

	@Override
	public synchronized ParsedTransaction getLastOnline(final ParsedTransaction batch) {
		expire();
		for (final Iterator<Entry> it = list.iterator(); it.hasNext();) {
			final Entry e = it.next();
			if (LastOnline.equals(e.parsed, batch)) {
				// The matched entry is removed so a later batch copy cannot take it again.
				it.remove();
				return e.parsed;
			}
		}
		return null;
	}

	@Override
	public synchronized String toString() {
		final StringBuilder b = new StringBuilder("ListOnline[");
		for (final Entry e : list) {
			b.append(e.parsed.index).append(' ');
		}
		return b.append(']').toString();
	}
}
