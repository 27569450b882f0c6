package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.util.message.Swipe;

/**
 * Enquiry on the last of today's granted transits without reason of a card.
 */
public class EnquiryNoReasonTaOkLastToday extends EnquirySelectAllFilter {

	private static final long serialVersionUID = 408177050110380118L;

	public EnquiryNoReasonTaOkLastToday(Swipe swipe) {
		super(swipe);
	}

	protected boolean accept(Transaction t) {
		return isTransitOk(t) && t.getReasonCode() == 0;
	}

	protected long getFrom() {
		// Because the scan goes newest first, retrieving one gives the latest such transit of
		// today.
		return startOfDay(0);
	}

	public int getMaxRetrieved() {
		return 1;
	}
}
