package axs.db.store;

import axs.util.logger.Logger;

/**
 * Versioned store of blob records: the fixed part of each record is in the table file, its blob in
 * a file of its own beside it.
 */
public class BlobStore extends VersionedStore {

	public BlobStore() {
		super();
	}

	/**
	 * Writes the blob once the record is stored.
	 */
	public boolean put(MapRecord record) {
		synchronized (getLockObject()) {
			// The blob is written only once the record is stored. If writing it fails, the record
			// stays stored and false is returned.
			if (!super.put(record))
				return false;
			if (record instanceof BlobRecord) {
				BlobRecord b = (BlobRecord) record;
				try {
					// A null blob writes nothing and leaves any earlier blob file untouched.
					if (b.getBlob() != null)
						fileStorage.setExtRecord(b.getBlobName(), b.getBlob());
				} catch (Throwable t) {
					onThrowable(t);
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * @return the record with its blob read back
	 */
	public Record get(Object key) {
		synchronized (getLockObject()) {
			Record r = super.get(key);
			if (r instanceof BlobRecord) {
				BlobRecord b = (BlobRecord) r;
				try {
					b.setBlob(fileStorage.getExtRecord(b.getBlobName()));
					b.setBlobModificationTime(fileStorage.lastModifiedExtRecord(b.getBlobName()));
				} catch (Throwable t) {
					// A missing or unreadable blob is only logged. The record is still returned,
					// with the blob it already had.
					if (Logger.isEnabled())
						Logger.databaseError(getTableName() + ": no blob for " + key + " (" + t + ")");
				}
			}
			return r;
		}
	}

	/**
	 * Deletes the blob with the record.
	 */
	public boolean delete(Object key) {
		synchronized (getLockObject()) {
			// Read before deleting, because the blob name comes from the record. A failed file
			// delete does not undo the record delete.
			Record r = super.get(key);
			if (!super.delete(key))
				return false;
			if (r instanceof BlobRecord) {
				try {
					fileStorage.deleteExtRecord(((BlobRecord) r).getBlobName());
				} catch (Throwable t) {
					onThrowable(t);
				}
			}
			return true;
		}
	}
}
