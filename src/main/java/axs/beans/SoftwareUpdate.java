package axs.beans;

/**
 * SoftwareUpdate
 */
public class SoftwareUpdate implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -113909193113080202L;

	private String fileName = "";
	private String hashCode = "";
	private boolean failed;
	private boolean working;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName == null ? "" : fileName;
	}

	public String getHashCode() {
		return hashCode;
	}

	public void setHashCode(String hashCode) {
		this.hashCode = hashCode == null ? "" : hashCode;
	}

	public boolean isFailed() {
		return failed;
	}

	public void setFailed(boolean failed) {
		this.failed = failed;
	}

	public boolean isWorking() {
		return working;
	}

	public void setWorking(boolean working) {
		this.working = working;
	}
}
