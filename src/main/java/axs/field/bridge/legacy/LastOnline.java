/*
 * Keeps only the most recent stored online transaction and returns it for any batch lookup,
 * whatever batch is passed. The static equals matches passages by index and is also used by
 * ListOnline.
 */
package axs.field.bridge.legacy;

import axs.field.bridge.tmc.ParsedTransaction;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

/**
 * Remembers the last online transaction only.
 */
public class LastOnline extends ProxyDebugger implements LastParsedOnline {

	private ParsedTransaction last;

	public LastOnline(final Debugger debugger) {
		super(debugger);
	}

	/**
	 * True when both stand for the same passage.
	 */
	public static boolean equals(final ParsedTransaction a, final ParsedTransaction b) {
		return a != null && b != null && a.index.equals(b.index);
	}

	@Override
	public synchronized ParsedTransaction setLastOnline(final ParsedTransaction online) {
		// Null input, or input without a transaction, is returned but not stored, so the previous
		// one stays.
		if (online != null && online.transaction != null) {
			last = online;
		}
		return online;
	}

	@Override
	public synchronized ParsedTransaction getLastOnline(final ParsedTransaction batch) {
		// The batch argument is ignored, and the stored transaction is not cleared by reading it.
		return last;
	}

	@Override
	public String toString() {
		return "LastOnline[" + last + "]";
	}
}
