package axs.object.beans;

/**
 * Outcome of a biometric enrollment: whether it succeeded and the template obtained.
 */
public class EnrollResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 535087068167035223L;

	private boolean success;
	private byte[] template;
	private String message = "";

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public byte[] getTemplate() {
		return template;
	}

	public void setTemplate(byte[] template) {
		this.template = template;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message == null ? "" : message;
	}
}
