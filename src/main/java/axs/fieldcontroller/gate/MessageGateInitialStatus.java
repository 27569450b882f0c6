package axs.fieldcontroller.gate;

import axs.fieldcontroller.DefaultInitialStatus;
import axs.util.logger.Logger;

/**
 * Initial control state of a gate: the terminal states and the out of order state (bit 13).
 */
public class MessageGateInitialStatus extends DefaultInitialStatus {

	private static final byte OUT_OF_ORDER = 13;

	private final MessageGate gate;

	public MessageGateInitialStatus(MessageGate gate) {
		super(gate);
		this.gate = gate;
	}

	/**
	 * The base terminal states are applied first. The out of order bit is applied only when a
	 * status was stored, and a failure there is logged so the caller carries on.
	 */
	public void applyToController() {
		super.applyToController();
		if (hasStatus()) {
			try {
				gate.setOutOfOrder(isSet(OUT_OF_ORDER));
			} catch (Throwable t) {
				Logger.printTrace(t);
			}
		}
	}
}
