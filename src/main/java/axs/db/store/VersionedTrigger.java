package axs.db.store;

/**
 * Trigger of a versioned table, told the store version at which a record was deleted.
 */
public interface VersionedTrigger extends Trigger {

	/**
	 * Adds to onDelete(Record) the store version at which the record was deleted.
	 */
	void onDelete(Record oldRecord, int relatedRecordVersion);
}
