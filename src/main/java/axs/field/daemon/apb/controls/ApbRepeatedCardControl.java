package axs.field.daemon.apb.controls;

import axs.db.Transaction;
import axs.db.types.UserState;
import axs.field.daemon.apb.Libs;
import axs.interfaces.CardController;
import axs.util.properties.BaseSettings;

/**
 * Repeated card: the same user passes again before the repeated transaction timeout of the
 * controller (setting "Transaction.based.control.repeated.transaction.timeout", minutes) has run
 * out since the last change of his zone.
 */
public class ApbRepeatedCardControl {

	public static final String TIMEOUT_KEY = "Transaction.based.control.repeated.transaction.timeout";

	/**
	 * @return the timeout in milliseconds, 0 when the control is off
	 */
	public long getTimeoutMillis() {
		long minutes = BaseSettings.system().get(TIMEOUT_KEY, 0L);
		// E.g. a setting of 5 gives 300000 ms; 0 or a negative value turns the control off.
		return minutes <= 0 ? 0 : minutes * 60000L;
	}

	/**
	 * @return milliseconds still to wait before the user of the transaction may pass again (0 or
	 *         less when he may pass now)
	 */
	public long getWaitMillis(Transaction transaction, CardController controller) {
		long timeout = getTimeoutMillis();
		if (transaction == null || timeout <= 0)
			return 0;
		UserState state = Libs.getUserState(transaction.getUserId());
		// With no state or no recorded change there is nothing to wait for.
		if (state == null || state.getModifyTime() <= 0)
			return 0;
		long now = transaction.getTimeStamp() == null ? System.currentTimeMillis() : transaction.getTimeStamp().getTime();
		// E.g. with a timeout of 300000 and the last change 120000 ms before the transit, 180000
		// ms are left; a transit dated before the change gives more than the timeout.
		return timeout - (now - state.getModifyTime());
	}
}
