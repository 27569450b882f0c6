package axs.field.bridge;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.Date;

/**
 * Fails a transaction without a time, or with a time more than a day ahead of the clock (a
 * device clock gone wrong).
 */
public class DateTimeTransactionChecker extends ProxyDebugger implements TransactionChecker {

	/**
	 * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
	 */
	private static final long MAX_AHEAD_MILLIS = 24L * 60 * 60 * 1000;

	public DateTimeTransactionChecker(final Debugger debugger) {
		super(debugger);
	}

	@Override
	public boolean isCheckFailed(final Transaction transaction) {
		final Date time = transaction.getTimeStamp();
		if (time == null) {
			error("TRANSACTION WITHOUT TIME.");
			return true;
		}
		// Past times, however old, pass; only the future is bounded.
		if (time.getTime() > System.currentTimeMillis() + MAX_AHEAD_MILLIS) {
			error("TRANSACTION TIME IN THE FUTURE: " + time);
			return true;
		}
		return false;
	}
}
