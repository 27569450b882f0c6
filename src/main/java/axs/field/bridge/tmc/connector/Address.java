package axs.field.bridge.tmc.connector;

/**
 * The two ends of a terminal connection: the local one (this side) and the remote one (the
 * terminal), each an ip and a port.
 */
public class Address {

	private final String localIp;
	private final int localPort;
	private final String remoteIp;
	private final int remotePort;

	public Address(String localIp, int localPort, String remoteIp, int remotePort) {
		// Null ips become "", so getTag and match never see null.
		this.localIp = localIp == null ? "" : localIp;
		this.localPort = localPort;
		this.remoteIp = remoteIp == null ? "" : remoteIp;
		this.remotePort = remotePort;
	}

	public String getIp(boolean remote) {
		return remote ? remoteIp : localIp;
	}

	public int getPt(boolean remote) {
		return remote ? remotePort : localPort;
	}

	/**
	 * "ip:port" of one end.
	 */
	public String getTag(boolean remote) {
		return getIp(remote) + ":" + getPt(remote);
	}

	/**
	 * True when the given end is this address's end of the same side.
	 */
	public boolean match(String ip, int pt, boolean remote) {
		// A null ip never matches.
		return getPt(remote) == pt && getIp(remote).equals(ip);
	}

	@Override
	public String toString() {
		// Shown as "[local->remote]".
		return "[" + getTag(false) + "->" + getTag(true) + "]";
	}
}
