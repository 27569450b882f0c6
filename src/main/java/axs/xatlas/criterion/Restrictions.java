/*
 * Builds the conditions of a Criteria query: a property compared with a value or a collection of
 * values, a property compared with another property, and a Hidden wrapper that marks a condition
 * as structural. Each condition produces its opposite through negate, which maps the operator and
 * keeps the operands. Conditions compare by value, so Criteria.remove finds an equal condition
 * even when it is a different object. CriteriaUtils relies on isHidden to negate or drop only the
 * user's conditions.
 */
package axs.xatlas.criterion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Factory of the conditions of a Criteria query on property paths (e.g. "user.id").
 */
public final class Restrictions {

	/** comparison of a property, with the operator giving the opposite outcome */
	public enum Operator {
		EQ("="), NE("<>"), GT(">"), GE(">="), LT("<"), LE("<="), IS_NULL("is null"), IS_NOT_NULL("is not null"),
		IN("in"), NOT_IN("not in");

		private final String symbol;

		Operator(String symbol) {
			this.symbol = symbol;
		}

		public String getSymbol() {
			return symbol;
		}

		/**
		 * Maps each operator to its complement, e.g. GT to LE, so "age > 18" becomes "age <= 18";
		 * applying it twice returns the starting operator.
		 */
		public Operator negate() {
			switch (this) {
				case EQ: return NE;
				case NE: return EQ;
				case GT: return LE;
				case GE: return LT;
				case LT: return GE;
				case LE: return GT;
				case IS_NULL: return IS_NOT_NULL;
				case IS_NOT_NULL: return IS_NULL;
				case IN: return NOT_IN;
				// Only NOT_IN reaches this branch; a constant added to the enum needs its own
				// case, or it would negate to IN.
				default: return IN;
			}
		}
	}

	/** a property compared with a value (a collection of values for IN and NOT_IN) */
	public static final class PropertyValue implements Criterion {

		private static final long serialVersionUID = -803349717263311758L;

		private final String property;
		private final Operator operator;
		private final Object value;

		/**
		 * property must be non-null or NullPointerException is thrown; operator and value are not
		 * checked.
		 */
		PropertyValue(String property, Operator operator, Object value) {
			this.property = Objects.requireNonNull(property);
			this.operator = operator;
			this.value = value;
		}

		public String getProperty() {
			return property;
		}

		public Operator getOperator() {
			return operator;
		}

		public Object getValue() {
			return value;
		}

		@Override
		public Criterion negate() {
			// The value is kept as is, e.g. id in [1, 2] becomes id not in [1, 2].
			return new PropertyValue(property, operator.negate(), value);
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof PropertyValue))
				return false;
			PropertyValue o = (PropertyValue) obj;
			// Values compare with Objects.equals, so two null values match; for IN the value is a
			// list, so [1, 2] and [2, 1] are different conditions.
			return property.equals(o.property) && operator == o.operator && Objects.equals(value, o.value);
		}

		@Override
		public int hashCode() {
			return Objects.hash(property, operator, value);
		}

		@Override
		public String toString() {
			// Prints e.g. "age > 18"; the value is left off only when it is null under IS_NULL or
			// IS_NOT_NULL, so eq("name", null) prints "name = null".
			return property + " " + operator.getSymbol() + (value == null && (operator == Operator.IS_NULL || operator == Operator.IS_NOT_NULL) ? "" : " " + value);
		}
	}

	/** a property compared with another property */
	public static final class PropertyProperty implements Criterion {

		private static final long serialVersionUID = 6150244620376693811L;

		private final String property;
		private final Operator operator;
		private final String otherProperty;

		/**
		 * Both property paths are required; a null one throws NullPointerException.
		 */
		PropertyProperty(String property, Operator operator, String otherProperty) {
			this.property = Objects.requireNonNull(property);
			this.operator = operator;
			this.otherProperty = Objects.requireNonNull(otherProperty);
		}

		public String getProperty() {
			return property;
		}

		public Operator getOperator() {
			return operator;
		}

		public String getOtherProperty() {
			return otherProperty;
		}

		@Override
		public Criterion negate() {
			return new PropertyProperty(property, operator.negate(), otherProperty);
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof PropertyProperty))
				return false;
			PropertyProperty o = (PropertyProperty) obj;
			// The order of the sides matters: "a = b" and "b = a" are not equal.
			return property.equals(o.property) && operator == o.operator && otherProperty.equals(o.otherProperty);
		}

		@Override
		public int hashCode() {
			return Objects.hash(property, operator, otherProperty);
		}

		@Override
		public String toString() {
			return property + " " + operator.getSymbol() + " " + otherProperty;
		}
	}

	/**
	 * A condition the query needs for its own structure (such as the correlation of a subquery
	 * with the outer row), kept apart from the conditions chosen by the user.
	 */
	public static final class Hidden implements Criterion {

		private static final long serialVersionUID = -1979214467031049510L;

		private final Criterion criterion;

		Hidden(Criterion criterion) {
			this.criterion = Objects.requireNonNull(criterion);
		}

		public Criterion getCriterion() {
			return criterion;
		}

		@Override
		public Criterion negate() {
			// Negating keeps the wrapper, so the negation is still structural.
			return new Hidden(criterion.negate());
		}

		@Override
		public boolean equals(Object obj) {
			// A Hidden equals only another Hidden around an equal condition, never the bare
			// condition.
			return obj instanceof Hidden && criterion.equals(((Hidden) obj).criterion);
		}

		@Override
		public int hashCode() {
			// The bitwise complement keeps Hidden(c) and c from sharing a hash code, e.g. 5
			// becomes -6.
			return ~criterion.hashCode();
		}

		@Override
		public String toString() {
			return "(" + criterion + ")";
		}
	}

	private Restrictions() {
	}

	public static Criterion eq(String property, Object value) {
		return new PropertyValue(property, Operator.EQ, value);
	}

	public static Criterion ne(String property, Object value) {
		return new PropertyValue(property, Operator.NE, value);
	}

	public static Criterion gt(String property, Object value) {
		return new PropertyValue(property, Operator.GT, value);
	}

	public static Criterion ge(String property, Object value) {
		return new PropertyValue(property, Operator.GE, value);
	}

	public static Criterion lt(String property, Object value) {
		return new PropertyValue(property, Operator.LT, value);
	}

	public static Criterion le(String property, Object value) {
		return new PropertyValue(property, Operator.LE, value);
	}

	public static Criterion isNull(String property) {
		return new PropertyValue(property, Operator.IS_NULL, null);
	}

	public static Criterion isNotNull(String property) {
		return new PropertyValue(property, Operator.IS_NOT_NULL, null);
	}

	/** the property equals one of the values; the values are copied */
	public static Criterion in(String property, Collection<?> values) {
		// Copying into a new ArrayList detaches the condition from later changes to the caller's
		// collection; a null collection throws NullPointerException.
		return new PropertyValue(property, Operator.IN, new ArrayList<Object>(values));
	}

	public static Criterion eqProperty(String property, String otherProperty) {
		return new PropertyProperty(property, Operator.EQ, otherProperty);
	}

	/** marks a structural condition, see Hidden */
	public static Criterion hidden(Criterion criterion) {
		return new Hidden(criterion);
	}

	/**
	 * Looks only at the outermost object, the wrapper made by hidden.
	 */
	public static boolean isHidden(Criterion criterion) {
		return criterion instanceof Hidden;
	}
}
