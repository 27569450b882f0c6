package axs.object.beans;

/**
 * How an ONVIF device is reached: address, port, credentials and timeout.
 */
public class OnvifLinkParameters implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -835474227595307958L;

	private String host = "";
	private int port = 80;
	private boolean https;
	private String user = "";
	private String password = "";
	private int timeout = 10000;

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

	public boolean isHttps() {
		return https;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user == null ? "" : user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password == null ? "" : password;
	}

	/** milliseconds */
	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
}
