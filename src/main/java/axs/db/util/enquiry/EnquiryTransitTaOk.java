package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.util.message.Swipe;

/**
 * Enquiry on the granted transits that took place of a card.
 */
public class EnquiryTransitTaOk extends EnquirySelectAllFilter {

	private static final long serialVersionUID = 4555807141379736369L;

	public EnquiryTransitTaOk(Swipe swipe) {
		super(swipe);
	}

	public EnquiryTransitTaOk(boolean byUser, CardKey card, int userId) {
		super(byUser, card, userId);
	}

	protected boolean accept(Transaction t) {
		return isTransitOk(t);
	}
}
