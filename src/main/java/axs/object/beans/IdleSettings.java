package axs.object.beans;

/**
 * Idle timeouts of a terminal: back to the idle screen after a user action and after a system message.
 */
public class IdleSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 814551670401739845L;

	private int userIdleTimeout = 30;
	private int systemIdleTimeout = 10;

	/** seconds */
	public int getUserIdleTimeout() {
		return userIdleTimeout;
	}

	public void setUserIdleTimeout(int userIdleTimeout) {
		this.userIdleTimeout = userIdleTimeout;
	}

	/** seconds */
	public int getSystemIdleTimeout() {
		return systemIdleTimeout;
	}

	public void setSystemIdleTimeout(int systemIdleTimeout) {
		this.systemIdleTimeout = systemIdleTimeout;
	}
}
