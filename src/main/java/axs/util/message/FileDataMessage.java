package axs.util.message;

import axs.util.ByteStore;

/**
 * The content of a file read by a reader, passed on as raw data.
 */
public class FileDataMessage extends Message {

	private static final long serialVersionUID = 1L;

	public FileDataMessage(ByteStore data) throws FileDataMessageException {
		// check runs before the superclass constructor, so a null payload is refused and
		// getFileData never returns null.
		super(65539, null, check(data));
	}

	private static ByteStore check(ByteStore data) throws FileDataMessageException {
		if (data == null)
			throw new FileDataMessageException("NO FILE DATA");
		return data;
	}

	public ByteStore getFileData() {
		return (ByteStore) getMessage();
	}
}
