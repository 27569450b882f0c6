package axs.db.store;

/**
 * Read-only array view of a queue store: index i of the view is the record at a file position.
 */
public interface PositionedArrayLikeReadOnly {

	/**
	 * @return the number of elements
	 */
	int getLength();

	/**
	 * @return the element at index
	 */
	Object get(int index);

	/**
	 * @return the file position of the element at index
	 */
	int getPosition(int index);
}
