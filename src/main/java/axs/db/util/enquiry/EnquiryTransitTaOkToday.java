/*
 * Keeps the swiped card's granted transits that took place since local midnight, newest first,
 * under the base enquiry's limits.
 */
package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.util.message.Swipe;

/**
 * Enquiry on today's granted transits of a card.
 */
public class EnquiryTransitTaOkToday extends EnquirySelectAllFilter {

	private static final long serialVersionUID = 1395902371951239291L;

	public EnquiryTransitTaOkToday(Swipe swipe) {
		super(swipe);
	}

	protected boolean accept(Transaction t) {
		return isTransitOk(t);
	}

	protected long getFrom() {
		// Today at 00:00:00.000 in the default time zone.
		return startOfDay(0);
	}
}
