package axs.field.bridge;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Fails a transaction already received: a device that did not get the confirmation of a batch
 * sends the same transactions again. The last 256 transactions are remembered.
 */
public class TransactionPresent extends ProxyDebugger implements TransactionChecker {

	private static final int MAX_REMEMBERED = 256;

	/**
	 * Insertion order makes the iterator's first element the oldest key.
	 */
	private final Set<String> received = new LinkedHashSet<>();

	public TransactionPresent(final Debugger debugger) {
		super(debugger);
	}

	private static String key(final Transaction t) {
		// Two transactions equal in time, card, gate, terminal and direction count as the same
		// one.
		return t.getTimeStamp() + "|" + t.getCardCode() + "|" + t.getGateId() + "|" + t.getTerminalId() + "|" + t.getEntry();
	}

	@Override
	public synchronized boolean isCheckFailed(final Transaction transaction) {
		final String key = key(transaction);
		// A duplicate is not added again, so it keeps its old place in the eviction order.
		if (!received.add(key)) {
			error("TRANSACTION ALREADY RECEIVED: " + key);
			return true;
		}
		// Keeps at most 256 keys: the 257th drops the oldest.
		if (received.size() > MAX_REMEMBERED) {
			final Iterator<String> it = received.iterator();
			it.next();
			it.remove();
		}
		return false;
	}
}
