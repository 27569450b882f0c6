package axs.db.store;

import java.util.Iterator;

/**
 * Iterator that also tells the last element it can give.
 */
public interface LastIterator extends Iterator {

	/**
	 * @return the last element, or null when none
	 */
	Object last();
}
