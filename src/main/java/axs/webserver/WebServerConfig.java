package axs.webserver;

import java.io.Serializable;

/**
 * Basic settings of a web server: address, ports (-1 disables one), timeout, document root and
 * welcome file.
 */
public class WebServerConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The wildcard address, not one particular interface.
	 */
	private String ip = "0.0.0.0";
	private int httpPort = 80;
	/**
	 * -1 leaves HTTPS off by default.
	 */
	private int httpsPort = -1;
	private int timeout = 30000;
	private String documentRoot = "www";
	private String welcomeFile = "index.html";

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getHttpPort() {
		return httpPort;
	}

	public void setHttpPort(int httpPort) {
		this.httpPort = httpPort;
	}

	public int getHttpsPort() {
		return httpsPort;
	}

	public void setHttpsPort(int httpsPort) {
		this.httpsPort = httpsPort;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public String getDocumentRoot() {
		return documentRoot;
	}

	public void setDocumentRoot(String documentRoot) {
		this.documentRoot = documentRoot;
	}

	public String getWelcomeFile() {
		return welcomeFile;
	}

	public void setWelcomeFile(String welcomeFile) {
		this.welcomeFile = welcomeFile;
	}

	/**
	 * The base URL of the server: http://ip:port/
	 */
	public String getURL() {
		return "http://" + ip + (httpPort == 80 ? "" : ":" + httpPort) + "/";
	}

	@Override
	public String toString() {
		return "WebServerConfig[ip=" + ip + ",http=" + httpPort + ",https=" + httpsPort + ",timeout=" + timeout
				+ ",root=" + documentRoot + ",welcome=" + welcomeFile + "]";
	}
}
