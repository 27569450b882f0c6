package axs.field.bridge;

import axs.db.Transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs matchers one after the other; the first that drops the transaction ends the chain.
 */
public class CodeMatcherArray implements ICodeMatcher {

	private final List<ICodeMatcher> matchers = new ArrayList<>();

	/**
	 * Adds a matcher; null is ignored.
	 */
	public void add(final ICodeMatcher matcher) {
		if (matcher != null) {
			matchers.add(matcher);
		}
	}

	@Override
	public Transaction checkMatching(final Transaction transaction) {
		// With no matchers the transaction is returned unchanged.
		Transaction t = transaction;
		for (final ICodeMatcher matcher : matchers) {
			// Once a matcher drops the transaction, later matchers are not called and null is
			// returned.
			if (t == null) {
				break;
			}
			t = matcher.checkMatching(t);
		}
		return t;
	}

	@Override
	public String toString() {
		return "CodeMatcherArray" + matchers;
	}
}
