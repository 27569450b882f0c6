package axs.db.store;

/**
 * Queue store seen as an array in the order of an index: element i is the record at file
 * position ordered[i].
 */
public class IndexedQueueStoreAdapter implements PositionedArrayLikeReadOnly {

	private final QueueStore store;

	private final int[] ordered;

	public IndexedQueueStoreAdapter(QueueStore store, int[] ordered) {
		this.store = store;
		// The array is kept, not copied, so later changes to it show in this view.
		this.ordered = ordered;
	}

	public int getLength() {
		return ordered.length;
	}

	public Object get(int index) {
		return store.getRecord(ordered[index]);
	}

	public int getPosition(int index) {
		return ordered[index];
	}

	public String toString() {
		return "Indexed[" + store.getTableName() + "," + ordered.length + "]";
	}
}
