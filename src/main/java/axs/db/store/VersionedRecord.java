package axs.db.store;

/**
 * Record of a versioned table (VersionedStore): every change carries a higher version, so that
 * copies of the table can be brought up to date by version.
 */
public abstract class VersionedRecord extends MapRecord {

	static final long serialVersionUID = -6043931838727450712L;

	public VersionedRecord() {
	}

	/**
	 * @param nps the state of the record (may be null)
	 */
	public VersionedRecord(NonPersistentState nps) {
		// The state of the record is handed to MapRecord.
		super(nps);
	}

	/**
	 * Version of the last change of the record, by which copies of the table are brought up to
	 * date.
	 */
	public abstract int getRecordVersion();

	/**
	 * Sets the version; implementations only let it rise.
	 */
	public abstract void setRecordVersion(int version);

	public int getStoreType() {
		return 2;
	}
}
