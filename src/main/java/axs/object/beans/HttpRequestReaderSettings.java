/*
 * Two on/off flags for an HTTP request reader: one for using an external server and one for a
 * transaction-saving server. Both start false, and the class has no byte form of its own, only
 * Serializable.
 */
package axs.object.beans;

/**
 * Settings of http request reader.
 */
public class HttpRequestReaderSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 556324239736275413L;

	private boolean externalServerEnabled;
	private boolean saveTransactionServerEnabled;

	public boolean isExternalServerEnabled() {
		return externalServerEnabled;
	}

	public void setExternalServerEnabled(boolean externalServerEnabled) {
		this.externalServerEnabled = externalServerEnabled;
	}

	public boolean isSaveTransactionServerEnabled() {
		return saveTransactionServerEnabled;
	}

	public void setSaveTransactionServerEnabled(boolean saveTransactionServerEnabled) {
		this.saveTransactionServerEnabled = saveTransactionServerEnabled;
	}
}
