package axs.fieldcontroller.terminal;

import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.session.IMatchedTransactionPolicy;
import axs.terminal.TSMPool;
import axs.util.message.Message;

/**
 * Policies for the swipes that come while matched transactions are decided.
 */
public abstract class MatchedTransactionPolicyCase implements IMatchedTransactionPolicy {

	private final String name;
	protected final ITerminal holder;

	/**
	 * The constructor is private, so policies come only from the factories below.
	 */
	private MatchedTransactionPolicyCase(String name, ITerminal holder) {
		this.name = name;
		this.holder = holder;
	}

	/**
	 * True when the swipe must not reach the state machine.
	 */
	public abstract boolean checkSwipeNotManaged(Message message);

	/** Every swipe reaches the state machine. */
	public static MatchedTransactionPolicyCase none(ITerminal holder) {
		return new MatchedTransactionPolicyCase("none", holder) {
			public boolean checkSwipeNotManaged(Message message) {
				return false;
			}
		};
	}

	/**
	 * The matched transactions were decided: while the terminal waits in the multi-card state for
	 * the operator, further swipes are kept from the state machine.
	 */
	public static MatchedTransactionPolicyCase case1(ITerminal holder) {
		return new MatchedTransactionPolicyCase("case1", holder) {
			public boolean checkSwipeNotManaged(Message message) {
				// False when there is no holder or no machine, so the swipe reaches the state
				// machine.
				return this.holder != null && this.holder.getMachine() != null
					&& this.holder.getMachine().isInState(TSMPool.TS_MULTI_CARD_WAITING);
			}
		};
	}

	public String toString() {
		return "MatchedTransactionPolicy[" + name + "]";
	}
}
