package axs.util.webserver;

/**
 * A content type and the file extension it belongs to.
 */
public class MimeEntry {

	private final String extension;
	private final String type;

	public MimeEntry(String extension, String type) {
		this.extension = extension;
		this.type = type;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return extension + "=" + type;
	}
}
