package axs.client.http;

import java.io.Serializable;

/**
 * What the server returns for a RemoteInvocation: the value the method returned, or what it threw.
 */
public class RemoteInvocationResult implements Serializable {

	private static final long serialVersionUID = -1340282137766311498L;

	private final Object value;
	private final Throwable exception;

	/** the method returned value (which must be serializable, or null) */
	public RemoteInvocationResult(Object value) {
		this.value = value;
		this.exception = null;
	}

	/** the method threw exception */
	public RemoteInvocationResult(Throwable exception) {
		this.value = null;
		this.exception = exception;
	}

	public Object getValue() {
		return value;
	}

	public Throwable getException() {
		return exception;
	}

	/**
	 * A method that returned null also has a null value, so this is what tells a failure apart.
	 */
	public boolean hasException() {
		return exception != null;
	}
}
