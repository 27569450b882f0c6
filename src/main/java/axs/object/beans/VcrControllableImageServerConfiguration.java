/*
 * Holds a host and a port; setHost turns null into an empty string, and the port defaults to 80
 * and is stored without a range check.
 */
package axs.object.beans;

/**
 * Image server of a controllable video recorder.
 */
public class VcrControllableImageServerConfiguration implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -360242462625484312L;

	private String host = "";
	private int port = 80;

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
