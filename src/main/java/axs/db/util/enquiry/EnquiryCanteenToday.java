package axs.db.util.enquiry;

import axs.db.Transaction;

/**
 * Enquiry on the canteen transits of today, of all users (userId 0) or of one.
 */
public class EnquiryCanteenToday extends EnquirySelectAllFilter {

	private static final long serialVersionUID = 4224221657067423415L;

	public EnquiryCanteenToday(int userId) {
		// userId 0 selects by card with a null card, which matches every user.
		super(userId != 0, null, userId);
	}

	protected boolean accept(Transaction t) {
		return t.isTransactionCanteen() && isTransitOk(t);
	}

	protected long getFrom() {
		// No end is set, so the window runs from midnight today onward.
		return startOfDay(0);
	}

	public int getMaxRetrieved() {
		return 0;
	}
}
