package axs.gateorterminal;

import axs.object.beans.AxsBeanPublisher;
import axs.object.beans.BaseBeanPublisher;
import axs.object.status.Status;

/**
 * What a gate and a terminal of the field controller have in common towards each other.
 */
public interface GateOrTerminal extends BaseBeanPublisher, AxsBeanPublisher {

	/**
	 * Current status of the gate or terminal.
	 */
	Status getStatus();

	/** True when no session or transit is in progress. */
	boolean isIdle();

	/** Asks the object to reach an idle state as soon as possible. */
	void askForIdle();

	/** Called when the object reached an idle state. */
	void onIdleState();

	/**
	 * true takes the object out of service; false puts it back.
	 */
	void setOutOfOrder(boolean outOfOrder);

	/** True when the transactions of the object pass through the transaction filter. */
	boolean isFilterTransactionEnabled();
}
