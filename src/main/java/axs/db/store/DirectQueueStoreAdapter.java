package axs.db.store;

/**
 * Queue store seen as an array in queue order: index 0 is the oldest record.
 */
public class DirectQueueStoreAdapter implements PositionedArrayLikeReadOnly {

	private final QueueStore store;

	public DirectQueueStoreAdapter(QueueStore store) {
		this.store = store;
	}

	public int getLength() {
		return store.getNumRecords();
	}

	public Object get(int index) {
		return store.getRecord(getPosition(index));
	}

	public int getPosition(int index) {
		int max = store.getMaxRecords();
		// The queue wraps around the file: with max 100, top 95 and index 10, the position is 5.
		// With max 0 or less, the index is used as is.
		return max <= 0 ? index : (store.topIndex() + index) % max;
	}

	public String toString() {
		return "Direct[" + store.getTableName() + "]";
	}
}
