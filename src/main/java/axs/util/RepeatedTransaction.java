/*
 * Refuses a swipe when an earlier performed transaction on the same terminal, in the same
 * direction, lies within the timeout of it. A timeout of zero or less turns the control off.
 * coreControl walks list as Transaction objects and stops at the first one more than the timeout
 * older, so no later entry is looked at.
 */
package axs.util;

import java.util.List;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;
import axs.util.properties.BaseSettings;

/**
 * Refuses a swipe that repeats, on the same terminal and in the same direction, a transaction
 * performed less than the set timeout (minutes) before.
 */
class RepeatedTransaction extends DisabledControl {

    private static final String TIMEOUT = "Transaction.based.control.repeated.transaction.timeout";
    private static final Result REPEATED = new Result((short) 244, false);

    /**
     * The setting is in minutes and defaults to 0; for example, 5 gives 300000 ms.
     */
    private static long getTimeout() { return BaseSettings.system().get(TIMEOUT, 0L) * 60000L; }

    @Override
    public boolean isEnabled() { return getTimeout() > 0; }

    @Override
    protected boolean isEnabledForNotNullUser(final User usr) { return true; }

    @Override
    protected Result coreControl(final CardController controller, final Transaction trans, final User usr, final List list) {
        final long timeout = getTimeout();
        for (final Object o : list) {
            final Transaction last = (Transaction) o;
            // With a timeout of 300000, a gap of 300001 ms ends the scan, while a gap of exactly
            // 300000 is still checked.
            if (trans.getTsDate() - last.getTsDate() > timeout)
                break;
            // Only a performed transaction counts, and only on the same terminal with the same
            // entry-or-exit direction as the new swipe.
            if (last.isTransactionPerformed() && last.getTerminalId() == trans.getTerminalId() && isEntry(last) == isEntry(trans)) {
                logger(controller).debug("%%% -      " + getName() + " last: " + TransactionList.toString(last));
                return REPEATED;
            }
        }
        return GRANTED;
    }
}
