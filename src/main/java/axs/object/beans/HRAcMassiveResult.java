package axs.object.beans;

/**
 * Outcome of a massive access control download from the HR portal.
 */
public class HRAcMassiveResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 1128527395076372148L;

	private boolean success;
	/**
	 * Stays 0 until set, independently of success, so 0 may mean unset.
	 */
	private int records;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getRecords() {
		return records;
	}

	public void setRecords(int records) {
		this.records = records;
	}
}
