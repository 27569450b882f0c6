package axs.db.store;

/**
 * Told by a store of the changes of its table (see TriggerSandBox).
 */
public interface Trigger {

	/**
	 * Name of the trigger.
	 */
	String getName();

	/**
	 * The store was loaded.
	 */
	void onInit(int tableCode);

	void onAdd(Record record);

	/**
	 * Gets the record as it was first, then the record as it is now.
	 */
	void onModify(Record oldRecord, Record newRecord);

	void onDelete(Record record);

	void onEmpty(int tableCode);

	void onRegister(int tableCode);

	void onUnRegister(int tableCode);

	/**
	 * A download of the table starts (isStart true) or ends.
	 */
	void onDownload(int tableCode, boolean isStart);
}
