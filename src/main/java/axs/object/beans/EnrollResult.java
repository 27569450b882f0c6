package axs.object.beans;

/**
 * Outcome of enrolling the users of the store on a face server: how many users were considered
 * and how many were newly enrolled, or the error that stopped the run.
 */
public class EnrollResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 535087068167035223L;

	private final int users;
	private final int enrolled;
	private final Exception error;

	public EnrollResult(int users, int enrolled) {
		this.users = users;
		this.enrolled = enrolled;
		// A null error marks a completed run, and isSuccess relies on this.
		this.error = null;
	}

	public EnrollResult(Exception error) {
		// On error both counts are 0, so they do not tell how far the run got.
		this.users = 0;
		this.enrolled = 0;
		this.error = error;
	}

	public int getUsers() {
		return users;
	}

	public int getEnrolled() {
		return enrolled;
	}

	/** @return the error that stopped the run, null when it completed */
	public Exception getError() {
		return error;
	}

	public boolean isSuccess() {
		return error == null;
	}

	@Override
	public String toString() {
		// Only one form is printed: the counts on success, the error otherwise.
		return error == null ? "EnrollResult[users=" + users + ",enrolled=" + enrolled + "]" : "EnrollResult[error=" + error + "]";
	}
}
