package axs.db.store;

/**
 * Trigger with a name, doing nothing on the events a subclass does not override.
 */
public abstract class AbstractTrigger implements Trigger {

	/**
	 * Every event method is empty, so a subclass overrides only what it needs; the name is also
	 * toString.
	 */
	private final String name;

	public AbstractTrigger(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void onInit(int tableCode) {
	}

	public void onAdd(Record record) {
	}

	public void onModify(Record oldRecord, Record newRecord) {
	}

	public void onDelete(Record record) {
	}

	public void onEmpty(int tableCode) {
	}

	public void onRegister(int tableCode) {
	}

	public void onUnRegister(int tableCode) {
	}

	public void onDownload(int tableCode, boolean isStart) {
	}

	public String toString() {
		return name;
	}
}
