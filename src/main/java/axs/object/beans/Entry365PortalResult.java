/*
 * Reports whether a portal call succeeded, false until setSuccess says otherwise, with a message
 * that stays non-null because setMessage stores "" for null.
 */
package axs.object.beans;

/**
 * Outcome of a call to the Entry365 portal.
 */
public class Entry365PortalResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 1136551366864054543L;

	private boolean success;
	private String message = "";

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message == null ? "" : message;
	}
}
