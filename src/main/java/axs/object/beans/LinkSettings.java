package axs.object.beans;

/**
 * How a device is linked to its field module: the kind of link and the port.
 */
public class LinkSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 276207274714176305L;

	/**
	 * Codes index LINK_TYPE_STRING, so a new code needs its name at the same position. No setter
	 * exists for linkType, so it stays at 0 (ETHERNET) unless set elsewhere.
	 */
	public static final byte LINK_ETHERNET = 0;
	public static final byte LINK_RS485 = 1;
	public static final byte LINK_MODEM = 2;
	/** Names of the link types, by code. */
	public static final String[] LINK_TYPE_STRING = { "ETHERNET", "RS485", "MODEM" };

	private byte linkType;
	private int port;

	public byte getLinkType() {
		return linkType;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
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
