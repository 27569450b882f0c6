package axs.db.telnet;

import axs.db.store.Record;
import axs.db.store.RecordFilter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the filter of a console query: after the command and the table, conditions "method
 * operator value" joined by "and" / "or" (evaluated left to right), where method is a method
 * without arguments of the records, e.g. "toString contains 17:01 and getTerminalId == 555".
 * Operators: == != &lt; &lt;= &gt; &gt;= contains startsWith endsWith.
 */
public class QueryManager extends QueryVisualizer {

	private static final String[] OPERATORS = { "==", "!=", "<", "<=", ">", ">=", "contains", "startsWith", "endsWith" };

	private String match = "";

	/**
	 * @return what the last call to getFilter matched or why it failed
	 */
	public String getMatch() {
		return match;
	}

	/**
	 * @return the filter of the conditions from arguments[2], or null when they are not valid
	 */
	public RecordFilter getFilter(String[] arguments) {
		List<Condition> conditions = new ArrayList<Condition>();
		// arguments[0] and arguments[1] are the command and the table.
		int i = 2;
		boolean and = true;
		// Each condition takes three words (method, operator, value), followed by an optional
		// join.
		while (i + 2 < arguments.length) {
			String op = arguments[i + 1];
			if (!isOperator(op)) {
				match = "unknown operator '" + op + "' (operators: " + String.join(" ", OPERATORS) + ")";
				return null;
			}
			// and holds the join before this condition. The filter ignores it on the first
			// condition.
			conditions.add(new Condition(and, arguments[i], op, arguments[i + 2]));
			i += 3;
			if (i < arguments.length) {
				String join = arguments[i++];
				if ("and".equalsIgnoreCase(join))
					and = true;
				else if ("or".equalsIgnoreCase(join))
					and = false;
				else {
					match = "unknown join '" + join + "' (and, or)";
					return null;
				}
			}
		}
		// One or two words left after the last condition leave i short of the length. No condition
		// at all (only command and table) also fails.
		if (conditions.isEmpty() || i != arguments.length) {
			match = "conditions must be 'method operator value' joined by and/or";
			return null;
		}
		match = conditions.size() + " condition(s)";
		return new QueryFilter(conditions);
	}

	private static boolean isOperator(String op) {
		for (String o : OPERATORS)
			if (o.equals(op))
				return true;
		return false;
	}

	private static final class Condition implements java.io.Serializable {

		private static final long serialVersionUID = 1L;

		final boolean and;

		final String method;

		final String operator;

		final String value;

		Condition(boolean and, String method, String operator, String value) {
			this.and = and;
			this.method = method;
			this.operator = operator;
			this.value = value;
		}

		boolean test(Record record) {
			Object v;
			try {
				// Only a public method without arguments is found. A missing method, or one that
				// throws, makes the condition false.
				Method m = record.getClass().getMethod(method);
				v = m.invoke(record);
			} catch (Exception e) {
				return false;
			}
			// A null result is compared as the text "null".
			String s = String.valueOf(v);
			if ("contains".equals(operator))
				return s.contains(value);
			if ("startsWith".equals(operator))
				return s.startsWith(value);
			if ("endsWith".equals(operator))
				return s.endsWith(value);
			int c;
			try {
				// When both sides parse as numbers they are compared as doubles, so 5 and 5.0 are
				// equal. Otherwise they are compared as strings, by char code.
				c = Double.compare(Double.parseDouble(s), Double.parseDouble(value));
			} catch (NumberFormatException e) {
				c = s.compareTo(value);
			}
			switch (operator) {
				case "==":
					return c == 0;
				case "!=":
					return c != 0;
				case "<":
					return c < 0;
				case "<=":
					return c <= 0;
				case ">":
					return c > 0;
				// ">=": isOperator lets only the listed operators through.
				default:
					return c >= 0;
			}
		}
	}

	private static final class QueryFilter implements RecordFilter {

		private static final long serialVersionUID = 1L;

		private final List<Condition> conditions;

		QueryFilter(List<Condition> conditions) {
			this.conditions = conditions;
		}

		public boolean filter(Record record) {
			if (record == null)
				return false;
			// The list is never empty, since getFilter builds no filter without a condition.
			boolean result = conditions.get(0).test(record);
			for (int i = 1; i < conditions.size(); i++) {
				Condition c = conditions.get(i);
				// Evaluated left to right with no precedence: "a or b and c" is (a or b) and c. &&
				// and || skip the test once the result is settled.
				result = c.and ? result && c.test(record) : result || c.test(record);
			}
			return result;
		}
	}
}
