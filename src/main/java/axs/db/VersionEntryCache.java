package axs.db;

/**
 * Cache of the journal entries read after a journal entry key (JournalHandler.getEntriesByVersion).
 */
public class VersionEntryCache extends EntryCache {

	public VersionEntryCache(int size) {
		super(size);
	}

	/**
	 * Key of a read: the entry key, whether it was checked against the range of the journal, and
	 * the most entries read.
	 */
	public class VersionKey {

		private final long journalEntryKey;

		private final boolean check;

		private final int size;

		/**
		 * This is an inner class, so building a VersionKey needs an enclosing VersionEntryCache.
		 */
		public VersionKey(long journalEntryKey, boolean check, int size) {
			this.journalEntryKey = journalEntryKey;
			this.check = check;
			this.size = size;
		}

		public boolean equals(Object o) {
			if (!(o instanceof VersionKey))
				return false;
			VersionKey k = (VersionKey) o;
			// A read of the same entry key with another check or size is a separate cache entry.
			return k.journalEntryKey == journalEntryKey && k.check == check && k.size == size;
		}

		public int hashCode() {
			// For example, key 3, size 10 and check false give (3 * 31 + 10) * 2 = 206.
			return (Long.hashCode(journalEntryKey) * 31 + size) * 2 + (check ? 1 : 0);
		}

		public String toString() {
			return "VersionKey[" + journalEntryKey + "," + check + "," + size + "]";
		}
	}

	public JournalHandler.JournalResult get(VersionKey key) {
		return (JournalHandler.JournalResult) getObject(key);
	}

	/**
	 * A null result removes the key.
	 */
	public void put(VersionKey key, JournalHandler.JournalResult result) {
		putObject(key, result);
	}
}
