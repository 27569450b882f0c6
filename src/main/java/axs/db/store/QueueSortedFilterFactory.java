package axs.db.store;

import axs.db.Transaction;

/**
 * Gives each queue store its sorted filter: transactions are indexed by date, terminal, card and
 * direction, so that the same transaction is not queued twice; other queues have none.
 */
public final class QueueSortedFilterFactory {

	private QueueSortedFilterFactory() {
	}

	public static SortedFilter getSortedFilter(QueueStore store, Record record) {
		if (record instanceof Transaction) {
			// Enabled with a transaction key, so contains finds a transaction equal to one already
			// queued.
			return new SortedFilter(store, true) {
				protected Comparable getIndex(Record r) {
					return new TransactionSortedIndex((Transaction) r);
				}
			};
		}
		// Disabled: nothing is indexed and contains is always false.
		return new SortedFilter(store, false);
	}
}
