/*
 * Wraps a subquery in an exists or not-exists condition; the subquery is passed on as given.
 */
package axs.xatlas.criterion;

/**
 * Factory of the conditions on subqueries.
 */
public final class Subqueries {

	private Subqueries() {
	}

	public static ExistsSubqueryExpression exists(Criteria subquery) {
		return new ExistsSubqueryExpression(ExistsSubqueryExpression.EXISTS, subquery);
	}

	/**
	 * Takes the opposite quantifier of exists, on the same subquery.
	 */
	public static ExistsSubqueryExpression notExists(Criteria subquery) {
		return new ExistsSubqueryExpression(ExistsSubqueryExpression.NOT_EXISTS, subquery);
	}
}
