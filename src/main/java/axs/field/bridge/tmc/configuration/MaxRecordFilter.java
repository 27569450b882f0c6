package axs.field.bridge.tmc.configuration;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * A filter that also counts the records it lets through: past the most a table takes, it
 * throws MaxRecordsException (or, without throwing, lets no more through).
 */
public class MaxRecordFilter implements MapRecordFilter<MapRecord> {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final MapRecordFilter filter;
	private final int max;
	private final boolean throwOnMax;
	/**
	 * Never reset, so one filter serves one build.
	 */
	private int count;

	public MaxRecordFilter(String name, MapRecordFilter filter, int max, boolean throwOnMax) {
		this.name = name;
		this.filter = filter;
		this.max = max;
		this.throwOnMax = throwOnMax;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean filter(MapRecord record) {
		// Records the wrapped filter rejects are not counted.
		if (!filter.filter(record)) {
			return false;
		}
		// With max 3, the fourth record the wrapped filter accepts throws or is dropped.
		if (count >= max) {
			if (throwOnMax) {
				throw new MaxRecordsException(name + ": MORE THAN " + max + " RECORDS");
			}
			return false;
		}
		count++;
		return true;
	}
}
