package axs.xatlas;

import java.io.Serializable;

/**
 * Error of the data layer of the WSM, with a numeric code and an optional parameter that details
 * it (see DataException, which is built from it for the clients).
 */
public class XatlasException extends Exception {

	private static final long serialVersionUID = 5930478120046223917L;

	private final int errorCode;
	/**
	 * Serializable so the exception stays serializable along with it; null when built with the
	 * two-argument constructor.
	 */
	private final Serializable parameter;

	public XatlasException(String message, int errorCode) {
		this(message, errorCode, null);
	}

	public XatlasException(String message, int errorCode, Serializable parameter) {
		super(message);
		this.errorCode = errorCode;
		this.parameter = parameter;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public Serializable getParameter() {
		return parameter;
	}
}
