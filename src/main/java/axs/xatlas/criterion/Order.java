package axs.xatlas.criterion;

import java.io.Serializable;

/**
 * Ordering of the results of a Criteria query on one property.
 */
public interface Order extends Serializable {

	String getPropertyName();

	/**
	 * False means descending order on the property path.
	 */
	boolean isAscending();
}
