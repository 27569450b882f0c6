package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.util.message.Swipe;

/**
 * Enquiry on the granted transits with a reason of a card.
 */
public class EnquiryWithReasonTaOk extends EnquirySelectAllFilter {

	private static final long serialVersionUID = 905028554849040553L;

	public EnquiryWithReasonTaOk(Swipe swipe) {
		super(swipe);
	}

	public EnquiryWithReasonTaOk(boolean byUser, CardKey card, int userId) {
		super(byUser, card, userId);
	}

	protected boolean accept(Transaction t) {
		// Any non-zero reason code counts as having a reason.
		return isTransitOk(t) && t.getReasonCode() != 0;
	}
}
