package axs.object.beans;

/**
 * LinkSettings
 */
public class LinkSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 276207274714176305L;

	private byte linkType;
	private int port;
	private boolean ethernet;
	private boolean modem;
	private boolean rs485;

	public byte getLinkType() {
		return linkType;
	}

	public void setLinkType(byte linkType) {
		this.linkType = linkType;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public boolean isEthernet() {
		return ethernet;
	}

	public void setEthernet(boolean ethernet) {
		this.ethernet = ethernet;
	}

	public boolean isModem() {
		return modem;
	}

	public void setModem(boolean modem) {
		this.modem = modem;
	}

	public boolean isRs485() {
		return rs485;
	}

	public void setRs485(boolean rs485) {
		this.rs485 = rs485;
	}
}
