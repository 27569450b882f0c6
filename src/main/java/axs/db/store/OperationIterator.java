package axs.db.store;

/**
 * Iterator over journal entries that can look for the next entry of one operation.
 */
public interface OperationIterator extends LastIterator {

	/**
	 * Names of the journal operations, indexed by operation code (Journal.CREATE, MODIFY, DELETE).
	 */
	String[] OPERATIONS = { "NONE", "CREATE", "MODIFY", "DELETE" };

	/**
	 * @return true when a next entry of the operation is there (see Journal operations)
	 */
	boolean hasNext(byte operation);
}
