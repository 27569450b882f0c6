/*
 * A MapRecordFilter that keeps only Manager records whose bean id is not in the discarded list and
 * whose Wsm IP address equals its own IP address.
 */
package axs.util.dcc;

import axs.db.Manager;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.FieldManagerBean;
import axs.util.ArrayUtils;

public class FMLocalFilter implements MapRecordFilter {
	private static final long serialVersionUID = -4477325680955669664L;

	private int[] discardedIds;

	public FMLocalFilter(int... discardedIds) {
		this.discardedIds = discardedIds;
	}

	@Override
	public boolean filter(MapRecord mr) {
		// Every record passed in must be a Manager, or the cast throws ClassCastException.
		FieldManagerBean fm = ((Manager) mr).getBean();
		if (ArrayUtils.contains(discardedIds, fm.getId()))
			return false;
		// getWsmIpAddress() must not be null, because equals is called on it.
		return fm.getWsmIpAddress().equals(fm.getIpAddress());
	}
}
