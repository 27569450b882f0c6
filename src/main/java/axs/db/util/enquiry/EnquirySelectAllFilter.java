package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.db.store.QueueRecordFilter;
import axs.db.types.CardKey;
import axs.util.message.Swipe;
import axs.util.properties.StoreSettings;

import java.util.Calendar;

/**
 * Enquiry on the transactions of a card (or of a user), newest first, within the limits of the
 * enquiry settings. The enquiries on some transactions only (granted, with a reason, today, ...)
 * narrow accept and the time window.
 */
public class EnquirySelectAllFilter implements QueueRecordFilter {

	private static final long serialVersionUID = -3129000580716930213L;

	private final boolean byUser;

	private final CardKey card;

	private final int userId;

	/**
	 * @param byUser true to take the transactions of userId, false those of card
	 */
	public EnquirySelectAllFilter(boolean byUser, CardKey card, int userId) {
		this.byUser = byUser;
		this.card = card;
		this.userId = userId;
	}

	/**
	 * The transactions of the card read (and of its user, when known).
	 */
	public EnquirySelectAllFilter(Swipe swipe) {
		// By card only. A null swipe gives a null card, which matches every transaction.
		this(false, cardOf(swipe), 0);
	}

	private static CardKey cardOf(Swipe swipe) {
		if (swipe == null)
			return null;
		try {
			CardKey k = EnquiryUtils.getCardKey(swipe);
			// The enquiry key is used when it can be had. Otherwise the key read from the swipe is
			// used, including after any failure.
			return k != null ? k : swipe.getCardKey();
		} catch (Throwable t) {
			return swipe.getCardKey();
		}
	}

	/**
	 * @return true when the transaction is of the card (or user) enquired
	 */
	protected boolean isOwner(Transaction t) {
		if (byUser)
			return t.getUserId() == userId;
		// A null card matches every transaction.
		return card == null || card.equals(t.getCard());
	}

	/**
	 * @return true when the transaction is of the kind enquired; every transaction here
	 */
	protected boolean accept(Transaction t) {
		return true;
	}

	/**
	 * @return the start of the time window, 0 for none
	 */
	protected long getFrom() {
		return 0L;
	}

	/**
	 * @return the end of the time window, Long.MAX_VALUE for none
	 */
	protected long getTo() {
		return Long.MAX_VALUE;
	}

	/**
	 * @return a granted transit that took place
	 */
	protected static boolean isTransitOk(Transaction t) {
		return t.isTransactionPerformed() && t.isAccessGranted();
	}

	/**
	 * @return the start of the day daysBefore days before today
	 */
	protected static long startOfDay(int daysBefore) {
		Calendar c = Calendar.getInstance();
		// The time fields are cleared before days are subtracted. Calendar.add crosses month and
		// year boundaries, so startOfDay(1) on the first of a month gives the last day of the
		// previous month. The default time zone applies.
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DAY_OF_MONTH, -daysBefore);
		return c.getTimeInMillis();
	}

	/**
	 * @return the start of the month monthsBefore months before this one
	 */
	protected static long startOfMonth(int monthsBefore) {
		Calendar c = Calendar.getInstance();
		// Starts from midnight today, moves to day 1, then goes back whole months. startOfMonth(1)
		// in January gives the first of December of the year before.
		c.setTimeInMillis(startOfDay(0));
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, -monthsBefore);
		return c.getTimeInMillis();
	}

	public boolean filter(QueueRecord record) {
		if (!(record instanceof Transaction))
			return false;
		Transaction t = (Transaction) record;
		long date = t.getTsDate();
		// The window is half-open, from included and to excluded. Ownership and kind are checked
		// only for transactions inside it.
		return date >= getFrom() && date < getTo() && isOwner(t) && accept(t);
	}

	/**
	 * Newest first.
	 */
	public boolean isFromTop() {
		return false;
	}

	public int getMaxRecords() {
		return StoreSettings.getEnquiryMaxScanRecords();
	}

	public int getMaxRetrieved() {
		return StoreSettings.getEnquiryMaxRetrieved();
	}

	public int getMaxTime() {
		return StoreSettings.getEnquiryMaxTime();
	}

	/**
	 * Newest first: the scan ends at the first transaction older than the window.
	 */
	public boolean isCompleted(QueueRecord record) {
		// This stop rule relies on the newest-first order of isFromTop. With oldest first, the
		// scan would end at once whenever a window start is set.
		return record.getTsDate() < getFrom();
	}

	public String toString() {
		return getClass().getSimpleName() + "[" + (byUser ? "user=" + userId : "card=" + card) + "]";
	}
}
