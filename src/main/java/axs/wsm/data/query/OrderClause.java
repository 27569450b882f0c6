package axs.wsm.data.query;

/**
 * Paging of a query: how many results to return at most (-1 for no limit) and how many to skip.
 */
public interface OrderClause {

	/**
	 * Callers must treat -1 as no limit, not as zero results.
	 */
	int getOrderLimit();

	int getOrderOffset();
}
