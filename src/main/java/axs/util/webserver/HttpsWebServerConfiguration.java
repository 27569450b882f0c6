package axs.util.webserver;

import axs.webserver.WebServerConfig;

/**
 * The contract for HTTPS server settings. It also re-declares the base config's port, timeout,
 * document root and ip accessors, so callers can work through this interface alone.
 */
public interface HttpsWebServerConfiguration {
	
	/**
	 * Matches the default webServerSecureProtocol in HttpsWebServerConfig.
	 */
	public static final String DEFAULT_SECURE_PROTOCOL = "TLS";
	/**
	 * Empty means no enabled protocol list is given.
	 */
	public static final String DEFAULT_SECURE_ENABLED_PROTOCOLS = "";
	public static final String CIPHERS = "";
	
	/**
	 * The maximum queue length for incoming connection indications
	 * (a request to connect) is set to the backlog parameter. If a
	 * connection indication arrives when the queue is full,
	 * the connection is refused.
	 * @return backlog
	 */
	public int getBacklog();
	
	/**
	 * The maximum queue length for incoming connection indications
	 * (a request to connect) is set to the backlog parameter. If a
	 * connection indication arrives when the queue is full,
	 * the connection is refused.
	 * @param backlog
	 */
	public void setBacklog(int backlog);
	
	/**
	 * The maximum threads to process a queue length for incoming connection indications
	 * (a request to connect) is set.
	 * @return threads
	 */
	public int getThreads();
	
	/**
	 * Sets the most threads used to handle queued incoming connections.
	 */
	public void setThreads(int threads);

	
	/**
	 * @return servlet container home path
	 */
	public String getServletContainerHomePath();
	
	public String getWebServerSecureKeyfile();
	
	public String getWebServerSecureKeypass();
	
	public String getWebServerSecureTrustfile();
	
	public String getWebServerSecureTrustpass();
	
	public String getWebServerSecureType();
	
	public String getWebServerSecureProtocol();
	
	public String getWebServerSecureEnabledProtocols();
	
	public boolean isWebServerSecureSelfSigned();

	public void setServletContainerHomePath(String servletContainerHomePath);
	
	public void setWebServerSecureKeyfile(String webServerSecureKeyfile);
	
	public void setWebServerSecureKeypass(String webServerSecureKeypass);
	
	public void setWebServerSecureTrustfile(String webServerSecureTrustfile);
	
	public void setWebServerSecureTrustpass(String webServerSecureTrustpass);
	
	public void setWebServerSecureType(String webServerSecureType);
	
	public void setWebServerSecureProtocol(String webServerSecureProtocol);
	
	public void setWebServerSecureEnabledProtocols(String webServerSecureEnabledProtocols);
	
	public void setWebServerSecureSelfSigned(boolean webServerSecureSelfSigned);
	
	public void setClientAuth(boolean v);
	
	public boolean isClientAuth();
	
	public int getKeepAliveTimeout();
	
	public void setKeepAliveTimeout(int keepAliveTimeout);
	
	public int getMaxKeepAliveRequests();
	
	public void setMaxKeepAliveRequests(int maxKeepAliveRequests);
	
	public int getAsyncTimeout();
	
	public void setAsyncTimeout(int asyncTimeout);
	
	public String getURIEncoding();
	
	public void setURIEncoding(String URIEncoding);
	
	public String getProtocolHandlerClassName();
	
	public void setProtocolHandlerClassName(String protocolHandlerClassName);
	
	public int getMinSpareThreads();
	
	public void setMinSpareThreads(int minSpareThreads);
	
	public int getMaxIdleTime();
	
	public void setMaxIdleTime(int maxIdleTime);
	
	public String getExecutorClassName();
	
	public void setExecutorClassName(String executorClassName);
	
	public String getCiphers();
	
	public void setCiphers(String ciphers);
	
	public void setAllowHostHeaderMissing(boolean v);
	
	public boolean isAllowHostHeaderMissing();
	
	/**
	 * Copies the general server settings from config into this object. A null config is ignored.
	 */
	public void set(final WebServerConfig config);
	
	public int getMaxPostSize();
	
	public void setMaxPostSize(final int v);
	
	public int getHttpPort();

	public int getTimeout();

	public int getHttpsPort();

	public void setHttpPort(final int port);

	public void setTimeout(final int timeout);

	public void setHttpsPort(final int httpsPort);
	
	public String getDocumentRoot();
	
	public String getWelcomeFile();
	
	public void setDocumentRoot(final String path);
	
	public void setWelcomeFile(final String name);
	
	public void setIp(final String v);
	
	public String getCompression();
	
	/**
	 * Accepts only the values listed in HttpsWebServerConfig.COMPRESSION_VALUES and ignores any
	 * other.
	 */
	public void setCompression(final String v);
	
	public String getObjectExporter();
	
	public void setObjectExporter(final String v);
	
	public boolean isHttpHeaderSecurityFilterEnabled();
	
	public void setHttpHeaderSecurityFilterEnabled(boolean v);
}
