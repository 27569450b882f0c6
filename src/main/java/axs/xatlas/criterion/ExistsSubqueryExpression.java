package axs.xatlas.criterion;

/**
 * True when the subquery finds at least one row ("exists") or none ("not exists").
 */
public class ExistsSubqueryExpression extends SubqueryExpression {

	private static final long serialVersionUID = 3388015270307958014L;

	public static final String EXISTS = "exists";
	public static final String NOT_EXISTS = "not exists";

	protected ExistsSubqueryExpression(String quantifier, Criteria subquery) {
		super(quantifier, subquery);
	}

	@Override
	public Criterion negate() {
		// Any quantifier other than EXISTS becomes EXISTS. The property name is copied so the
		// negated condition stays tied to the same association.
		ExistsSubqueryExpression e = new ExistsSubqueryExpression(EXISTS.equals(getQuantifier()) ? NOT_EXISTS : EXISTS, getSubquery());
		e.setPropertyName(getPropertyName());
		return e;
	}
}
