package axs.db;

/**
 * Cache of the journal entries read after a time (JournalHandler.getEntriesByTimeStamp).
 */
public class TimestampEntryCache extends EntryCache {

	public TimestampEntryCache(int size) {
		super(size);
	}

	/**
	 * Key of a read: the time and whether it was checked against the range of the journal.
	 */
	public class TimeKey {

		private final long timeStamp;

		private final boolean check;

		/**
		 * This is an inner class, so building a TimeKey needs an enclosing TimestampEntryCache.
		 */
		public TimeKey(long timeStamp, boolean check) {
			this.timeStamp = timeStamp;
			this.check = check;
		}

		public boolean equals(Object o) {
			return o instanceof TimeKey && ((TimeKey) o).timeStamp == timeStamp && ((TimeKey) o).check == check;
		}

		public int hashCode() {
			// Doubling leaves the low bit for check. For example, time 5 with check true gives 11.
			return Long.hashCode(timeStamp) * 2 + (check ? 1 : 0);
		}

		public String toString() {
			return "TimeKey[" + timeStamp + "," + check + "]";
		}
	}

	public JournalHandler.JournalResult get(TimeKey key) {
		return (JournalHandler.JournalResult) getObject(key);
	}

	/**
	 * A null result removes the key.
	 */
	public void put(TimeKey key, JournalHandler.JournalResult result) {
		// A read is cached apart for each pair of time and check.
		putObject(key, result);
	}
}
