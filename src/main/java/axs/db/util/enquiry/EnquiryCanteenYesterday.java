package axs.db.util.enquiry;

import axs.db.Transaction;

/**
 * Enquiry on the canteen transits of yesterday, of all users (userId 0) or of one.
 */
public class EnquiryCanteenYesterday extends EnquirySelectAllFilter {

	private static final long serialVersionUID = 4253511325571611875L;

	public EnquiryCanteenYesterday(int userId) {
		// userId 0 selects by card with a null card, which matches every user.
		super(userId != 0, null, userId);
	}

	protected boolean accept(Transaction t) {
		return t.isTransactionCanteen() && isTransitOk(t);
	}

	protected long getFrom() {
		// The window runs from midnight yesterday up to, not including, midnight today.
		return startOfDay(1);
	}

	protected long getTo() {
		return startOfDay(0);
	}

	public int getMaxRetrieved() {
		return 0;
	}
}
