package axs.object.beans.chorus;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * Base of the Chorus configuration tables: the time stamp, and records written by copyRecordTo.
 */
abstract class BaseConfTable implements IConfTable, Serializable {

	static final long serialVersionUID = -6702861383120853614L;

	private long timestamp;

	@Override
	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/** @return the size of each record */
	protected abstract int getRecordSize();

	/** Writes the record at index. */
	protected abstract void copyRecordTo(int index, ByteStore store);

	@Override
	public byte[] getRecord(int index) {
		// The store is sized to one record, so copyRecordTo must write exactly getRecordSize
		// bytes. Each call returns a new array.
		ByteStore store = new ByteStore(getRecordSize());
		copyRecordTo(index, store);
		return store.array();
	}
}
