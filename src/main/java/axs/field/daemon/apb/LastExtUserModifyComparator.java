package axs.field.daemon.apb;

import axs.db.types.ExtUserState;
import axs.db.types.UserState;

import java.util.Comparator;

/**
 * Orders user states by the time of their last change, oldest first; missing states first.
 */
public class LastExtUserModifyComparator implements Comparator<ExtUserState> {

	private static long time(ExtUserState s) {
		final UserState us = s == null ? null : s.getUserState();
		// Long.MIN_VALUE sorts a missing state before any real modify time.
		return us == null ? Long.MIN_VALUE : UserStateManager.getModifyTime(us);
	}

	@Override
	public int compare(ExtUserState a, ExtUserState b) {
		final int c = Long.compare(time(a), time(b));
		// Equal times fall back to the id, so two different users never compare as equal.
		if (c != 0 || a == null || b == null)
			return c;
		return Integer.compare(a.getId(), b.getId());
	}
}
