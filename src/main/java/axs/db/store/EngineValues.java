package axs.db.store;

import java.util.ListIterator;

/**
 * Lists the records of a queue store (all of them, in queue order), e.g. for an enquiry on the
 * console.
 */
public class EngineValues implements QueueStoreFunctor {

	public Object function(QueueStore store, SortedFilter filter) {
		StringBuilder sb = new StringBuilder();
		int n = 0;
		ListIterator it = store.getListIterator();
		while (it.hasNext()) {
			Object r = it.next();
			// Null slots are skipped and not counted in the total.
			if (r != null) {
				sb.append(r).append("\r\n");
				n++;
			}
		}
		return sb.append(n).append(" records in ").append(store.getTableName()).toString();
	}
}
