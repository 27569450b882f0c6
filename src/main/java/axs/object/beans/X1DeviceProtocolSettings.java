package axs.object.beans;

/**
 * Protocol settings of an X1 device: timeouts and retries.
 */
public class X1DeviceProtocolSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -510459204727759435L;

	/**
	 * A new instance waits 3000 ms and retries 3 times until these are set.
	 */
	private int timeout = 3000;
	private int retries = 3;

	/** milliseconds */
	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public int getRetries() {
		return retries;
	}

	public void setRetries(int retries) {
		this.retries = retries;
	}
}
