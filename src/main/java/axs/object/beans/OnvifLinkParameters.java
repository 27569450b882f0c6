/*
 * Holds the host, port, HTTPS flag, credentials and timeout for reaching an ONVIF device. It has
 * no stored form of its own: the bean that owns it calls marshal and unmarshal in the middle of
 * its own layout. The string setters map null to an empty string.
 */
package axs.object.beans;

import axs.util.ByteStore;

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
	/**
	 * Default 10000 ms, that is 10 seconds.
	 */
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

	/** Stored with the bean that holds it: host, port, https, user, password (64 characters each) and timeout. */
	void marshal(ByteStore store) {
		// Writes 2*64 + 4 + 1 + 2*64 + 2*64 + 4 = 393 bytes, counted in the owner's SIZE;
		// unmarshal must read the same fields in the same order.
		store.putString(host, 64);
		store.putInt(port);
		store.putBoolean(https);
		store.putString(user, 64);
		store.putString(password, 64);
		store.putInt(timeout);
	}

	void unmarshal(ByteStore store) {
		host = store.getString(64).trim();
		port = store.getInt();
		https = store.getBoolean();
		user = store.getString(64).trim();
		password = store.getString(64).trim();
		timeout = store.getInt();
	}
}
