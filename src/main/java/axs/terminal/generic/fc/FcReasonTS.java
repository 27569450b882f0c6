package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.terminal.TerminalStateMachine;
import axs.util.Result;

/**
 * Card control of a swipe made after a reason was chosen: the control of the card state, with the
 * no-transit request of the reason message always applied to the result.
 */
public class FcReasonTS extends FcControlTS {

	public FcReasonTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
	}

	@Override
	protected boolean reasonManagementStrategy(Transaction transaction, Result result, boolean calcReason) {
		// The base check runs first and its answer is returned unchanged; the no-transit request
		// below alters only the result.
		final boolean reasonOk = super.reasonManagementStrategy(transaction, result, calcReason);
		// With the mandatory reason check the base already applied the no-transit request.
		if (!calcReason) {
			final Object container = getContainer();
			// The request applies only when the container is an EnquiryContainer that carries a
			// message.
			if (container instanceof EnquiryContainer && ((EnquiryContainer) container).getEnquiryMessage() != null) {
				manageNotransit(((EnquiryContainer) container).getEnquiryMessage(), result);
			}
		}
		return reasonOk;
	}
}
