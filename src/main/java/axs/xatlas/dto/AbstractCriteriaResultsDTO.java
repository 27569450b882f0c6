package axs.xatlas.dto;

import java.io.Serializable;

/**
 * One row of the result of a Criteria query: the values of its projection, in order.
 */
public abstract class AbstractCriteriaResultsDTO implements Serializable {

	private static final long serialVersionUID = -8832645318220134406L;

	/**
	 * One value per projection column, in the order of the projection.
	 */
	public abstract Object[] getColumns();
}
