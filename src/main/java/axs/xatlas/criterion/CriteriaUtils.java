package axs.xatlas.criterion;

import java.util.ListIterator;
import java.util.Map;

/**
 * Rewrites of Criteria queries, used to turn a subquery into a join.
 */
public final class CriteriaUtils {

	private CriteriaUtils() {
	}

	/**
	 * Replaces each condition chosen by the user with its negation; the hidden (structural)
	 * conditions are kept as they are.
	 */
	public static void negateSimpleCriterion(Criteria criteria) {
		for (ListIterator<Criterion> it = criteria.getCriterions().listIterator(); it.hasNext(); ) {
			Criterion c = it.next();
			// it.set replaces the condition in place, keeping the order and avoiding a
			// ConcurrentModificationException.
			if (!Restrictions.isHidden(c))
				it.set(c.negate());
		}
	}

	/**
	 * Copies the aliases and conditions of source into target. The hidden conditions tie a
	 * subquery to its outer row; a join does not need them, so they are copied only when
	 * includeHidden is true.
	 */
	public static void convertToSubcriteria(Criteria source, Criteria target, boolean includeHidden) {
		// An alias already in target for the same path is overwritten.
		for (Map.Entry<String, String> e : source.getAliases().entrySet())
			target.createAlias(e.getKey(), e.getValue());
		// Conditions are shared by reference, not copied. Nulls never appear here, since
		// Criteria.add drops them.
		for (Criterion c : source.getCriterions())
			if (includeHidden || !Restrictions.isHidden(c))
				target.add(c);
	}
}
