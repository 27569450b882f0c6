package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;

/**
 * Settings of the web server of a field module: HTTP and HTTPS ports and the URL managers it loads.
 */
public class WebServerConfiguration implements DbTypes, Cloneable, java.io.Serializable {

	static final long serialVersionUID = -454634327985593840L;

	/** Bytes written by copyTo. */
	public static final int SIZE = 1 + 4 + 1 + 4 + 2 * 128 + 2 * 256;

	private boolean start = true;
	private int port = 8080;
	private boolean https = false;
	private int httpsPort = 8443;
	private String webServerURLManagersDir = "";
	private String webServerURLManagers = "";

	/**
	 * Writes 778 bytes: two booleans (2), two ints (8), and string slots of 128 and 256 characters
	 * at two bytes each (768).
	 */
	@Override
	public void copyTo(ByteStore store) {
		store.putBoolean(start);
		store.putInt(port);
		store.putBoolean(https);
		store.putInt(httpsPort);
		store.putString(webServerURLManagersDir, 128);
		store.putString(webServerURLManagers, 256);
	}

	@Override
	public void set(ByteStore store) {
		// Reads in exactly the order copyTo writes. trim removes padding and outer whitespace.
		start = store.getBoolean();
		port = store.getInt();
		https = store.getBoolean();
		httpsPort = store.getInt();
		webServerURLManagersDir = store.getString(128).trim();
		webServerURLManagers = store.getString(256).trim();
	}

	@Override
	public WebServerConfiguration clone() {
		try {
			// A shallow copy is complete, because every field is a primitive or an immutable
			// String.
			WebServerConfiguration copy = (WebServerConfiguration) super.clone();
			return copy;
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/** true to serve HTTP */
	public boolean isStart() {
		return start;
	}

	public int getPort() {
		return port;
	}

	/** true to serve HTTPS */
	public boolean isHttps() {
		return https;
	}

	public int getHttpsPort() {
		return httpsPort;
	}

	/** directory holding the jars of the URL managers */
	public String getWebServerURLManagersDir() {
		return webServerURLManagersDir;
	}

	/** class names of the URL managers, comma separated */
	public String getWebServerURLManagers() {
		return webServerURLManagers;
	}
}
