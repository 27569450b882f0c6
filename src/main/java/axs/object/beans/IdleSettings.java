package axs.object.beans;

import axs.util.TimeField;

/**
 * Idle timeouts of a terminal: back to the idle screen after a user action and after a system message.
 */
public class IdleSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 814551670401739845L;

	/**
	 * The defaults are 30 seconds after a user action and 10 seconds after a system message.
	 */
	private TimeField userIdleTimeout = TimeField.seconds(30);
	private TimeField systemIdleTimeout = TimeField.seconds(10);

	public TimeField getUserIdleTimeout() {
		return userIdleTimeout;
	}

	public TimeField getSystemIdleTimeout() {
		return systemIdleTimeout;
	}
}
