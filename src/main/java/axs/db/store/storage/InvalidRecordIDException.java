package axs.db.store.storage;

/**
 * Error on a record position out of the table file.
 */
public class InvalidRecordIDException extends FileStorageException {

	static final long serialVersionUID = 7781826553218302212L;

	public InvalidRecordIDException(String message) {
		super(message);
	}
}
