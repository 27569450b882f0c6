package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;

/**
 * A control of a swipe against the user's earlier transactions (newest first).
 */
interface TransactionBasedControl {

    /** Outcome of a passed control. */
    Result GRANTED = Result.GRANTED;

    /**
     * Returns GRANTED when the swipe passes.
     */
    Result control(CardController controller, Transaction trans, User usr, TransactionList transList);

    /**
     * Whether control should run.
     */
    boolean isEnabled(CardController controller, Transaction trans, User usr);
}
