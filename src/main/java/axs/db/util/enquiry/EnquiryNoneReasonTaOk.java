/*
 * Transaction filter keeping granted transits that took place with reason code 0, for the card or
 * user chosen, under the base enquiry's time window, order and scan limits.
 */
package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.util.message.Swipe;

/**
 * Enquiry on the granted transits without reason of a card.
 */
public class EnquiryNoneReasonTaOk extends EnquirySelectAllFilter {

	private static final long serialVersionUID = 4606561384353005742L;

	public EnquiryNoneReasonTaOk(Swipe swipe) {
		// The card comes from the swipe, and the user is not used.
		super(swipe);
	}

	public EnquiryNoneReasonTaOk(boolean byUser, CardKey card, int userId) {
		super(byUser, card, userId);
	}

	protected boolean accept(Transaction t) {
		return isTransitOk(t) && t.getReasonCode() == 0;
	}
}
