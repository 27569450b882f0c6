/*
 * Extends IOException, so any handler of IOException also catches these table file errors, with or
 * without a message.
 */
package axs.db.store.storage;

import java.io.IOException;

/**
 * Error of a table file.
 */
public class FileStorageException extends IOException {

	static final long serialVersionUID = -3890172447301938418L;

	public FileStorageException() {
		super();
	}

	public FileStorageException(String message) {
		super(message);
	}
}
