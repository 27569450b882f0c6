package axs.object.beans;

/**
 * X1ReaderSettings
 */
public class X1ReaderSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -591605170776314415L;

	private boolean pinRequest;
	private boolean relayActivation;

	public boolean isPinRequest() {
		return pinRequest;
	}

	public void setPinRequest(boolean pinRequest) {
		this.pinRequest = pinRequest;
	}

	public boolean isRelayActivation() {
		return relayActivation;
	}

	public void setRelayActivation(boolean relayActivation) {
		this.relayActivation = relayActivation;
	}
}
