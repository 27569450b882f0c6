/*
 * Declares filters that carry a tag string, plus four shared constant instances. Each constant
 * accepts a record exactly when JournalTable.SELECT_ALL_FILTER accepts it, and accepts a key when
 * NotNullKeys.notNull does, so they differ only in the tag they return.
 */
package axs.db.store;

import axs.db.JournalTable;

/**
 * Filtre qui a un TAG qui le qualifie, fourni par getTag().
 *
 */

public interface TaggedMapRecordFilter extends MapRecordKeyFilter {
 
	/**
	 * Special filter that lists ALL RECORDS.
	 * For performance and memory requirements 
	 * concerns please use special case filters as needed.
	 */
	public final static TaggedMapRecordFilter SELECT_ALL_RECORDS = new TaggedMapRecordFilter() {
		private static final long serialVersionUID = 1L;
	    // Record acceptance is delegated entirely, so any change to JournalTable.SELECT_ALL_FILTER
	    // changes what all four constants select.
	    public boolean filter(MapRecord mapRec) {			
			return JournalTable.SELECT_ALL_FILTER.filter(mapRec);
		}

		public String getTag() {
			return "ALL_RECORDS";
		}
		
        // Printing this filter shows its tag, for example ALL_RECORDS. SELECT_ALL_CARDS and
        // SELECT_ALL_CODES have no such override, so they print with the inherited toString.
        public String toString() {
            return getTag();
        }

		// The key test runs separately from filter(MapRecord), and its answer comes only from
		// NotNullKeys.notNull.
		public boolean filterKey(Object key) {
			return NotNullKeys.notNull(key);
		}
	};
	
	public final static TaggedMapRecordFilter SELECT_ALL_CARDS = new TaggedMapRecordFilter() {

		private static final long serialVersionUID = 1L;

		public boolean filter(MapRecord mapRec) {			
			return JournalTable.SELECT_ALL_FILTER.filter(mapRec);
		}

		public String getTag() {
			return "ALL_CARDS";
		}

		public boolean filterKey(Object key) {
			return NotNullKeys.notNull(key);
		}
	};
	
	public final static TaggedMapRecordFilter SELECT_ALL_USERS = new TaggedMapRecordFilter() {
		private static final long serialVersionUID = 1L;
	    public boolean filter(MapRecord mapRec) {			
			return JournalTable.SELECT_ALL_FILTER.filter(mapRec);
		}

		public String getTag() {
			return "ALL_USERS";
		}
		
        public String toString() {
            return getTag();
        }

		public boolean filterKey(Object key) {
			return NotNullKeys.notNull(key);
		}
	};
	
	public final static TaggedMapRecordFilter SELECT_ALL_CODES = new TaggedMapRecordFilter() {
		private static final long serialVersionUID = 1L;
	    public boolean filter(MapRecord mapRec) {			
			return JournalTable.SELECT_ALL_FILTER.filter(mapRec);
		}

		public String getTag() {
			return "ALL_CODES";
		}

		public boolean filterKey(Object key) {
			return NotNullKeys.notNull(key);
		}
	};
	
	/**
	 * Each constant returns its own fixed tag, and no two of them share one.
	 */
	public abstract String getTag();
}
