package axs.xatlas.criterion;

/**
 * Condition on a subquery, named by the property (the association) it was built for.
 */
public abstract class SubqueryExpression implements Criterion {

	private static final long serialVersionUID = -6624063183090567931L;

	/**
	 * Not final: it is set after construction and is null until then. It is not part of toString.
	 */
	private String propertyName;
	private final String quantifier;
	private final Criteria subquery;

	protected SubqueryExpression(String quantifier, Criteria subquery) {
		this.quantifier = quantifier;
		this.subquery = subquery;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	/** how the rows of the subquery are tested, e.g. "exists" */
	public String getQuantifier() {
		return quantifier;
	}

	public Criteria getSubquery() {
		return subquery;
	}

	@Override
	public String toString() {
		// For example, "exists " followed by the text of the subquery.
		return quantifier + " " + subquery;
	}
}
