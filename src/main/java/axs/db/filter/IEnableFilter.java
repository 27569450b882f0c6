package axs.db.filter;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.IEnable;

/**
 * Lets through the enabled records only, then passes them on to the wrapped filter if there is one.
 */
public class IEnableFilter implements MapRecordFilter {

	private static final long serialVersionUID = 6135276104727013822L;

	private final MapRecordFilter filter;

	public IEnableFilter() {
		this(null);
	}

	public IEnableFilter(MapRecordFilter filter) {
		this.filter = filter;
	}

	/**
	 * Records that are not IEnable count as enabled.
	 */
	public boolean filter(MapRecord record) {
		// A null record is rejected, and a disabled one is rejected before the wrapped filter, so
		// that filter never sees either.
		if (record == null || (record instanceof IEnable && !((IEnable) record).isEnabled()))
			return false;
		// Without a wrapped filter every enabled record passes.
		return filter == null || filter.filter(record);
	}
}
