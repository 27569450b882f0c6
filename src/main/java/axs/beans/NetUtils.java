package axs.beans;



import java.net.InetAddress;
import java.net.NetworkInterface;

/**
 * Net utils.
 */
public class NetUtils implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -114119602360218448L;

	private InetAddress[] addresses;
	private int clientEnabledProtocols;
	private String defaultCipherSuites = "";
	private String ethernetMac = "";
	private int networkInterface;
	private String serverEnabledProtocols = "";
	private int supportedCipherSuites;

	public InetAddress[] getAddresses() {
		return addresses;
	}

	public void setAddresses(InetAddress[] addresses) {
		this.addresses = addresses;
	}

	public int getClientEnabledProtocols() {
		return clientEnabledProtocols;
	}

	public void setClientEnabledProtocols(int clientEnabledProtocols) {
		this.clientEnabledProtocols = clientEnabledProtocols;
	}

	public String getDefaultCipherSuites() {
		return defaultCipherSuites;
	}

	public void setDefaultCipherSuites(String defaultCipherSuites) {
		this.defaultCipherSuites = defaultCipherSuites == null ? "" : defaultCipherSuites;
	}

	public String getEthernetMac() {
		return ethernetMac;
	}

	public void setEthernetMac(String ethernetMac) {
		this.ethernetMac = ethernetMac == null ? "" : ethernetMac;
	}

	public int getNetworkInterface() {
		return networkInterface;
	}

	public void setNetworkInterface(int networkInterface) {
		this.networkInterface = networkInterface;
	}

	public String getServerEnabledProtocols() {
		return serverEnabledProtocols;
	}

	public void setServerEnabledProtocols(String serverEnabledProtocols) {
		this.serverEnabledProtocols = serverEnabledProtocols == null ? "" : serverEnabledProtocols;
	}

	public int getSupportedCipherSuites() {
		return supportedCipherSuites;
	}

	public void setSupportedCipherSuites(int supportedCipherSuites) {
		this.supportedCipherSuites = supportedCipherSuites;
	}

	/** @return the network interfaces of the host with their addresses, by interface name */
	public static java.util.Map<String, String> report() {
		java.util.Map<String, String> map = new java.util.TreeMap<String, String>();
		try {
			java.util.Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
			while (all != null && all.hasMoreElements()) {
				NetworkInterface ni = all.nextElement();
				map.put(ni.getName(), java.util.Collections.list(ni.getInetAddresses()).toString());
			}
		}
		catch (java.net.SocketException e) {
			map.put("error", e.toString());
		}
		return map;
	}
}
