package axs.db.util;

import axs.db.Summary;
import axs.db.store.Database;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;

/**
 * Reading of the summaries (groups of objects, which may hold other summaries).
 */
public final class Summaries {

	private static final int SUMMARY_TABLE = 42;

	private Summaries() {
	}

	/**
	 * @return the ids of the objects of table tableCode held by the summary summaryId, directly or
	 *         through the summaries it holds
	 */
	public static Set<Integer> getSummarizedObjects(int summaryId, int tableCode) {
		Set<Integer> result = new HashSet<Integer>();
		collect(summaryId, tableCode, result, new HashSet<Integer>());
		return result;
	}

	private static void collect(int summaryId, int tableCode, Set<Integer> result, Set<Integer> visited) {
		// The visited set stops cycles and reading a summary held twice.
		if (!visited.add(Integer.valueOf(summaryId)))
			return;
		Summary summary;
		try {
			summary = (Summary) Database.get().summary().get(Integer.valueOf(summaryId));
		} catch (RemoteException e) {
			return;
		}
		if (summary == null)
			return;
		Set<Integer> objects = summary.getComposition().get(tableCode);
		if (objects != null)
			result.addAll(objects);
		// When the table asked for is SUMMARY_TABLE, only the directly held summaries are
		// returned, without descending into them.
		if (tableCode != SUMMARY_TABLE) {
			Set<Integer> inner = summary.getComposition().get(SUMMARY_TABLE);
			if (inner != null)
				for (Integer id : inner)
					collect(id.intValue(), tableCode, result, visited);
		}
	}
}
