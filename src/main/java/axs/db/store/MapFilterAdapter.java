/*
 * Adapts a RecordFilter to MapRecordFilter by delegation, and combines several MapRecordFilters
 * with a short-circuit AND.
 */
package axs.db.store;

public class MapFilterAdapter implements MapRecordFilter {
	private static final long serialVersionUID = 3122553827543225535L;

	private final RecordFilter filter;

	public MapFilterAdapter(RecordFilter filter) {
		this.filter = filter;
	}

	public boolean filter(MapRecord record) {
		return this.filter.filter(record);
	}

	/**
	 * Null entries are skipped, and evaluation stops at the first rejecting filter; an empty or
	 * all-null array accepts every record.
	 */
	public static MapRecordFilter and(final MapRecordFilter... filters) {
		return new MapRecordFilter() {
			private static final long serialVersionUID = 5589877201829019498L;

			public boolean filter(MapRecord record) {
				for (MapRecordFilter filter : filters)
					if (filter != null && !filter.filter(record))
						return false;
				return true;
			}
		};
	}
}
