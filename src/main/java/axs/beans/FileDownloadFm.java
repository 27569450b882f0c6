package axs.beans;

/**
 * FileDownloadFm
 */
public class FileDownloadFm implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 752175474248451161L;

	private String hashCode = "";
	private boolean failed;
	private boolean working;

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
