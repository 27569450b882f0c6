package axs.beans;

import com.healthmarketscience.rmiio.RemoteInputStream;

/**
 * A software update the WSM sends to a field module: the file, read part by part, and its hash code.
 */
public class SoftwareUpdate extends FileDownloadFm {

	static final long serialVersionUID = 113909193113080202L;

	/** Name of the update file. */
	private String fileName = "";

	public SoftwareUpdate(RemoteInputStream stream, String hashCode) {
		super(stream, hashCode);
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName == null ? "" : fileName;
	}
}
