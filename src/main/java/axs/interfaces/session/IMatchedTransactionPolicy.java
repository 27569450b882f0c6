package axs.interfaces.session;

import axs.util.message.Message;

/**
 * How a terminal handles the swipes that come while matched transactions are pending.
 */
public interface IMatchedTransactionPolicy {

    /**
     * Whether the swipe is left out of the state machine of the terminal.
     */
    boolean checkSwipeNotManaged(Message message);
}
