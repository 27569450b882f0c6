package axs.db.util;

/**
 * Error met while building the snapshot of a table.
 */
public class TableException extends Exception {

	private static final long serialVersionUID = -6602716926355452958L;

	/**
	 * Keeps the cause of the failure for the stack trace.
	 */
	public TableException(String message, Throwable cause) {
		super(message, cause);
	}
}
