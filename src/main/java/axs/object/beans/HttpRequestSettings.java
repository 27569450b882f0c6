/*
 * Groups the options for HTTP request handling: a degraded-mode behaviour code, an internal
 * servlet switch and type, a port, HTTPS use, and flags for sending requests to an external
 * server. Unlike the beans, it has no marshal or unmarshal of its own and is only Serializable.
 * Values start at 0 or false and are stored exactly as they are set.
 */
package axs.object.beans;

/**
 * Settings of http request.
 */
public class HttpRequestSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 362671878824917461L;

	/**
	 * Plain int codes with no range check here; their meaning is settled by the code that reads
	 * them.
	 */
	private int degradedModeBehavior;
	private int internalServletType;
	private int wsmPort;
	/**
	 * The externalServer flags go together: whether the server is used, whether local control is
	 * also done, and whether to send on denied and on granted access. This class stores each one
	 * independently and does not check combinations.
	 */
	private boolean externalServerEnabled;
	private boolean externalServerPerformLocalControl;
	private boolean externalServerSendOnAccessDenied;
	private boolean externalServerSendOnAccessGranted;
	/**
	 * Switch for the internal servlet, paired with the internalServletType code above.
	 */
	private boolean internalServlet;
	/**
	 * Same name as the flag in HttpRequestReaderSettings, but the two objects hold separate
	 * values, and nothing here copies one to the other.
	 */
	private boolean saveTransactionServerEnabled;
	private boolean useHttps;

	public int getDegradedModeBehavior() {
		return degradedModeBehavior;
	}

	public void setDegradedModeBehavior(int degradedModeBehavior) {
		this.degradedModeBehavior = degradedModeBehavior;
	}

	public int getInternalServletType() {
		return internalServletType;
	}

	public int getWsmPort() {
		return wsmPort;
	}

	public void setWsmPort(int wsmPort) {
		this.wsmPort = wsmPort;
	}

	public boolean isExternalServerEnabled() {
		return externalServerEnabled;
	}

	public void setExternalServerEnabled(boolean externalServerEnabled) {
		this.externalServerEnabled = externalServerEnabled;
	}

	public boolean isExternalServerPerformLocalControl() {
		return externalServerPerformLocalControl;
	}

	public void setExternalServerPerformLocalControl(boolean externalServerPerformLocalControl) {
		this.externalServerPerformLocalControl = externalServerPerformLocalControl;
	}

	public boolean isExternalServerSendOnAccessDenied() {
		return externalServerSendOnAccessDenied;
	}

	public void setExternalServerSendOnAccessDenied(boolean externalServerSendOnAccessDenied) {
		this.externalServerSendOnAccessDenied = externalServerSendOnAccessDenied;
	}

	public boolean isExternalServerSendOnAccessGranted() {
		return externalServerSendOnAccessGranted;
	}

	public void setExternalServerSendOnAccessGranted(boolean externalServerSendOnAccessGranted) {
		this.externalServerSendOnAccessGranted = externalServerSendOnAccessGranted;
	}

	public boolean isInternalServlet() {
		return internalServlet;
	}

	public void setInternalServlet(boolean internalServlet) {
		this.internalServlet = internalServlet;
	}

	public boolean isSaveTransactionServerEnabled() {
		return saveTransactionServerEnabled;
	}

	public void setSaveTransactionServerEnabled(boolean saveTransactionServerEnabled) {
		this.saveTransactionServerEnabled = saveTransactionServerEnabled;
	}

	public boolean isUseHttps() {
		return useHttps;
	}
}
