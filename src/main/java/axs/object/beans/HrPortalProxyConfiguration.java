/*
 * Proxy switch, host and port for reaching the portal: disabled by default, with an empty host
 * that the setter keeps non-null and a port of 8080 until setPort is called.
 */
package axs.object.beans;

/**
 * Proxy used to reach the HR portal.
 */
public class HrPortalProxyConfiguration implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 144269071096470344L;

	private boolean enabled;
	private String host = "";
	private int port = 8080;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host == null ? "" : host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
}
