package axs.db.store;

import java.util.ListIterator;

/**
 * List iterator telling how much of its list it has gone through.
 */
public interface PercentageListIterator extends ListIterator {

	/**
	 * @return the completion, 0..100
	 */
	int getPercentage();
}
