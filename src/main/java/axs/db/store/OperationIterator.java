package axs.db.store;

/**
 * Iterator over journal entries that can look for the next entry of one operation.
 */
public interface OperationIterator extends LastIterator {

	/**
	 * @return true when a next entry of the operation is there (see Journal operations)
	 */
	boolean hasNext(byte operation);
}
