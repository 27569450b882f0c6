package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.util.message.Swipe;

/**
 * Enquiry on all of today's granted transits of a card.
 */
public class EnquiryTransitTaOkAllToday extends EnquirySelectAllFilter {

	private static final long serialVersionUID = 367383530358679929L;

	public EnquiryTransitTaOkAllToday(Swipe swipe) {
		super(swipe);
	}

	protected boolean accept(Transaction t) {
		return isTransitOk(t);
	}

	protected long getFrom() {
		// No end is set, so the window runs from midnight today onward.
		return startOfDay(0);
	}
}
