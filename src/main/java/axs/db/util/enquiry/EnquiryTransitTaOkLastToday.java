package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.util.message.Swipe;

/**
 * Enquiry on the last of today's granted transits of a card.
 */
public class EnquiryTransitTaOkLastToday extends EnquirySelectAllFilter {

	private static final long serialVersionUID = 847486334489878041L;

	public EnquiryTransitTaOkLastToday(Swipe swipe) {
		super(swipe);
	}

	protected boolean accept(Transaction t) {
		return isTransitOk(t);
	}

	protected long getFrom() {
		// Because the scan goes newest first, retrieving one gives the latest granted transit of
		// today.
		return startOfDay(0);
	}

	public int getMaxRetrieved() {
		// Overrides the enquiry setting, so the scan stops after the first match.
		return 1;
	}
}
