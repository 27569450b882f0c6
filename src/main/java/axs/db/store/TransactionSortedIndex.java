package axs.db.store;

import axs.db.Transaction;

/**
 * Index of a transaction in the transactions queue: date, terminal, card and direction. Two
 * transactions with the same index are the same transit read twice.
 */
public class TransactionSortedIndex implements Comparable {

	private final long date;

	private final int terminal;

	private final Comparable card;

	private final boolean entry;

	public TransactionSortedIndex(Transaction t) {
		this.date = t.getTsDate();
		this.terminal = t.getTerminalId();
		this.card = t.getCard();
		this.entry = t.isEntry();
	}

	public int compareTo(Object o) {
		TransactionSortedIndex i = (TransactionSortedIndex) o;
		if (date != i.date)
			return date < i.date ? -1 : 1;
		if (terminal != i.terminal)
			return terminal < i.terminal ? -1 : 1;
		// card must not be null. It orders entries that share date and terminal.
		int c = card.compareTo(i.card);
		if (c != 0)
			return c;
		// For the same date, terminal and card, exit sorts before entry.
		return entry == i.entry ? 0 : entry ? 1 : -1;
	}

	public boolean equals(Object o) {
		return o instanceof TransactionSortedIndex && compareTo(o) == 0;
	}

	public int hashCode() {
		// Built from the same fields that compareTo uses, so equal indexes hash alike.
		return (Long.hashCode(date) * 31 + terminal) * 31 + card.hashCode() + (entry ? 1 : 0);
	}

	public String toString() {
		return "[" + date + "," + card + "," + (entry ? "IN" : "OUT") + "]";
	}
}
