/*
 * Pairs a map-record filter with a string tag: the constructor wraps the given filter through
 * NotNullKeys.withKeyFilter, and both record and key checks delegate to that wrapped filter while
 * the tag is returned unchanged.
 */
package axs.db.store;

import axs.util.TextUtils;

/**
 * Helper class to tag unstamped filters.
 */
public class TaggedMapSelectFilter implements TaggedMapRecordFilter {
	/**
	 * Version 
	 */
	private static final long serialVersionUID = 2911033777329749576L;

	private final MapRecordKeyFilter filter;
	private final String tag;
	
	public TaggedMapSelectFilter(MapRecordFilter filter, String tag) {
		this.filter = NotNullKeys.withKeyFilter(filter);
		this.tag = tag;
	}
	
	@Override
	public String toString() {
		// The text form shows both the wrapped filter and the tag inside brackets after the name.
		return TextUtils.getName(this) + "[" + filter + "," + tag + "]";
	}
	
	@Override
	public String getTag() {
		return tag;
	}
	
	@Override
	public boolean filter(MapRecord record) {
		return filter.filter(record);				
	}
	
	@Override
	public boolean filterKey(final Object key) {
		return filter.filterKey(key);
	}
}
