package axs.object.beans;

/**
 * How a device is linked to its field module: the kind of link and the port.
 */
public class LinkSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 276207274714176305L;

	public static final byte LINK_ETHERNET = 0;
	public static final byte LINK_RS485 = 1;
	public static final byte LINK_MODEM = 2;
	/** Names of the link types, by code. */
	public static final String[] LINK_TYPE_STRING = { "ETHERNET", "RS485", "MODEM" };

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

	public boolean isEthernet() {
		return linkType == LINK_ETHERNET;
	}

	public boolean isRs485() {
		return linkType == LINK_RS485;
	}

	public boolean isModem() {
		return linkType == LINK_MODEM;
	}
}
