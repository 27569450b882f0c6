package axs.db.util.enquiry;

import axs.db.Transaction;

/**
 * Enquiry on the canteen transits of this month, of all users (userId 0) or of one.
 */
public class EnquiryCanteenThisMonth extends EnquirySelectAllFilter {

	private static final long serialVersionUID = 3996153102376147551L;

	public EnquiryCanteenThisMonth(int userId) {
		// userId 0 selects by card with a null card, which matches every user.
		super(userId != 0, null, userId);
	}

	protected boolean accept(Transaction t) {
		return t.isTransactionCanteen() && isTransitOk(t);
	}

	protected long getFrom() {
		// No end is set, so the window runs from the start of this month onward.
		return startOfMonth(0);
	}

	public int getMaxRetrieved() {
		return 0;
	}
}
