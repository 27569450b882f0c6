/*
 * Key filter that accepts any non-null key, plus a helper that attaches such a key rule to a
 * record filter.
 */
package axs.db.store;

import axs.util.TextUtils;

public class NotNullKeys implements MapKeyFilter {
	public boolean filterKey(Object key) {
		return notNull(key);
	}

	public static boolean notNull(Object key) {
		return key != null;
	}

	// costruttore di comodo
	public static MapRecordKeyFilter withKeyFilter(final MapRecordFilter filter) {
		// A filter that already implements MapKeyFilter is cast and returned with its own key
		// rule; any other filter is wrapped so keys pass when non-null and records go to it.
		return filter instanceof MapKeyFilter ? (MapRecordKeyFilter) filter :
				new MapRecordKeyFilter() {
					private static final long serialVersionUID = -3861376949287357386L;

					public boolean filterKey(Object key) {
						return NotNullKeys.notNull(key);
					}

					public boolean filter(MapRecord record) {
						return filter.filter(record);
					}

					public String toString() {
						return TextUtils.getName(this, true) + "{" + filter + "}";
					}
				};
	}

	public String toString() {
		return TextUtils.getName(this);
	}
}
