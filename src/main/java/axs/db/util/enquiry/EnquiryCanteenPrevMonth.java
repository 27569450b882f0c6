package axs.db.util.enquiry;

import axs.db.Transaction;

/**
 * Enquiry on the canteen transits of the previous month, of all users (userId 0) or of one.
 */
public class EnquiryCanteenPrevMonth extends EnquirySelectAllFilter {

	private static final long serialVersionUID = 2176542188389923115L;

	public EnquiryCanteenPrevMonth(int userId) {
		// userId 0 selects by card with a null card, which matches every user.
		super(userId != 0, null, userId);
	}

	protected boolean accept(Transaction t) {
		return t.isTransactionCanteen() && isTransitOk(t);
	}

	protected long getFrom() {
		// The window runs from the start of last month up to, not including, the start of this
		// month.
		return startOfMonth(1);
	}

	protected long getTo() {
		return startOfMonth(0);
	}

	public int getMaxRetrieved() {
		// Overrides the enquiry setting for the number of transactions retrieved.
		return 0;
	}
}
