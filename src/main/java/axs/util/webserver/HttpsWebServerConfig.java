/*
 * Holds the settings for an HTTPS web server on top of the base WebServerConfig. These cover key
 * and trust store locations, passwords and type, TLS protocol and ciphers, thread and connection
 * limits, timeouts, and request options. Most members are plain accessors over defaults set when
 * fields are initialized. The compression and exporter setters accept only values from fixed
 * lists. set(WebServerConfig) copies the base address, port, timeout and document settings from
 * another config. toString renders every setting followed by the base class's own description.
 */
package axs.util.webserver;

import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.webserver.WebServerConfig;

public class HttpsWebServerConfig extends WebServerConfig implements HttpsWebServerConfiguration {

	private String servletContainerHomePath = "../servlets";
	/**
	 * Built from servletContainerHomePath's initial value when the object is created, giving
	 * "../servlets/conf/axskeystore". Calling setServletContainerHomePath later does not change
	 * this or the trust file path, so both must be set explicitly if the home path moves.
	 */
	private String webServerSecureKeyfile = servletContainerHomePath + "/conf/axskeystore";
	private String webServerSecureKeypass = "axskeypass";
	private String webServerSecureTrustfile = servletContainerHomePath + "/conf/axstruststore";
	private String webServerSecureTrustpass = "axstrustpass";
	private String webServerSecureType = "JKS";
	private String webServerSecureProtocol = "TLS";
	/**
	 * An empty string here and in the two fields below is the default, matching the empty
	 * constants in HttpsWebServerConfiguration.
	 */
	private String webServerSecureEnabledProtocols = "";
	private String protocolHandlerClassName = "";
	private String executor = "";
	private String ciphers = "";
	private boolean webServerSecureSelfSigned = false;
	private boolean clientAuth = false;
	private int backlog = 50;
	private int threads = 10;
	/**
	 * Evaluates to 10000, and keepAliveTimeout below to 60000, in the same unit as the values
	 * given to their setters.
	 */
	private int asyncTimeout = 1000*10;
	private int keepAliveTimeout = 1000*60;
	private int maxKeepAliveRequests = 100;
	private String URIEncoding = "UTF-8";	
	private int minSpareThreads = 25;
	private int maxIdleTime = 60000;
	/**
	 * Equals 2 * 1024 * 1024.
	 */
	private int maxPostSize = 2097152;
	private String compression = "off"; // Values are on,off,force,ziplet
	private String exporter = "off"; // Values are off,json
	/**
	 * Only toString and the accessors near the end read this flag, so whatever acts on it does so
	 * through isHttpHeaderSecurityFilterEnabled.
	 */
	private boolean httpHeaderSecurityFilterEnabled = false;
	private boolean allowHostHeaderMissing = false;
	
	/**
	 * The allowed-value lists that setCompression and setObjectExporter check against, split from
	 * the comma-separated text by TextUtils.toStrings.
	 */
	public static final String[] COMPRESSION_VALUES = TextUtils.toStrings("on,off,force,ziplet");
	public static final String[] EXPORTER_VALUES = TextUtils.toStrings("off,json");
	
	public int getBacklog(){	
		return this.backlog;
	}

	public void setBacklog(int backlog) {
		this.backlog = backlog;
	}

	public int getThreads(){	
		return this.threads;
	}

	public void setThreads(int threads) {
		this.threads = threads;
	}

	public String getServletContainerHomePath() {
		return this.servletContainerHomePath;
	}
	
	public String getWebServerSecureKeyfile() {
		return this.webServerSecureKeyfile;
	}

	public String getWebServerSecureKeypass() {
		return this.webServerSecureKeypass;
	}
	
	public String getWebServerSecureTrustfile(){
		return this.webServerSecureTrustfile;
	}
	
	public String getWebServerSecureTrustpass(){
		return this.webServerSecureTrustpass;
	}

	public String getWebServerSecureType(){
		return this.webServerSecureType;
	}
	
	public String getWebServerSecureProtocol() {
		return this.webServerSecureProtocol;
	}

	public String getWebServerSecureEnabledProtocols(){
		return this.webServerSecureEnabledProtocols;
	}
	
	public boolean isWebServerSecureSelfSigned(){
		return this.webServerSecureSelfSigned;
	}

	public void setServletContainerHomePath(String servletContainerHomePath){
		this.servletContainerHomePath = servletContainerHomePath;
	}
	
	public void setWebServerSecureKeyfile(String webServerSecureKeyfile) {
		this.webServerSecureKeyfile = webServerSecureKeyfile;
	}

	public void setWebServerSecureKeypass(String webServerSecureKeypass) {
		this.webServerSecureKeypass = webServerSecureKeypass;
	}
	
	public void setWebServerSecureTrustfile(String webServerSecureTrustfile){
		this.webServerSecureTrustfile = webServerSecureTrustfile;
	}
	
	public void setWebServerSecureTrustpass(String webServerSecureTrustpass){
		this.webServerSecureTrustpass = webServerSecureTrustpass;
	}

	public void setWebServerSecureType(String webServerSecureType){
		this.webServerSecureType = webServerSecureType;
	}
	
	public void setWebServerSecureProtocol(String webServerSecureProtocol) {
		this.webServerSecureProtocol = webServerSecureProtocol;
	}
	
	public void setWebServerSecureEnabledProtocols(String webServerSecureEnabledProtocols){
		this.webServerSecureEnabledProtocols = webServerSecureEnabledProtocols;
	}
	
	public void setWebServerSecureSelfSigned(boolean webServerSecureSelfSigned){
		this.webServerSecureSelfSigned = webServerSecureSelfSigned;
	}
	
	public void setClientAuth(final boolean clientAuth){
		this.clientAuth = clientAuth;
	}
	
	public boolean isClientAuth(){
		return this.clientAuth;
	}
	
	public int getKeepAliveTimeout() {
		return this.keepAliveTimeout;
	}

	public void setKeepAliveTimeout(final int keepAliveTimeout){
		this.keepAliveTimeout = keepAliveTimeout;
	}
	
	public int getMaxKeepAliveRequests() {
		return this.maxKeepAliveRequests;
	}

	public void setMaxKeepAliveRequests(final int maxKeepAliveRequests){
		this.maxKeepAliveRequests = maxKeepAliveRequests;
	}
	
	public int getAsyncTimeout() {
		return this.asyncTimeout;
	}

	public void setAsyncTimeout(final int asyncTimeout){
		this.asyncTimeout = asyncTimeout;
	}
	
	/**
	 * Both URI encoding accessors are final, so subclasses cannot change how this value is stored
	 * or read.
	 */
	public final String getURIEncoding() {
		return this.URIEncoding;
	}
	
	public final void setURIEncoding(final String URIEncoding){
		this.URIEncoding = URIEncoding;
	}
	
	public String getProtocolHandlerClassName(){
		return this.protocolHandlerClassName;
	}

	public void setProtocolHandlerClassName(final String protocolHandlerClassName) {
		this.protocolHandlerClassName = protocolHandlerClassName;
	}
	
	public int getMinSpareThreads(){
		return this.minSpareThreads;
	}
	
	public void setMinSpareThreads(final int minSpareThreads){
		this.minSpareThreads = minSpareThreads;
	}
	
	public int getMaxIdleTime(){
		return this.maxIdleTime;
	}
	
	public void setMaxIdleTime(final int maxIdleTime){
		this.maxIdleTime = maxIdleTime;
	}
	
	/**
	 * The value is kept in the field named executor, and toString prints it under that name.
	 */
	public String getExecutorClassName(){
		return this.executor;
	}
	
	public void setExecutorClassName(final String executor){
		this.executor = executor;
	}
	
	public String getCiphers(){
		return this.ciphers;
	}
	
	public void setCiphers(String ciphers){
		this.ciphers = ciphers;
	}
	
	public void setAllowHostHeaderMissing(boolean v){
		this.allowHostHeaderMissing = v;
	}
	
	public boolean isAllowHostHeaderMissing(){
		return this.allowHostHeaderMissing;
	}
	
	/**
	 * The two passwords go through TextUtils.pass rather than being appended as they are, unlike
	 * the file paths and other strings. The superclass description is nested inside the braces
	 * after this class's fields.
	 */
	public String toString(){
		final StringBuffer buff = new StringBuffer();
		buff.append("HttpsWebServerConfig {");
		buff.append("servletContainerHomePath=");
		buff.append(servletContainerHomePath);
		buff.append(", webServerSecureKeyfile=");
		buff.append(webServerSecureKeyfile);
		buff.append(", webServerSecureKeypass=");
		buff.append(TextUtils.pass(webServerSecureKeypass));
		buff.append(", webServerSecureTrustfile=");
		buff.append(webServerSecureTrustfile);
		buff.append(", webServerSecureTrustpass=");
		buff.append(TextUtils.pass(webServerSecureTrustpass));
		buff.append(", webServerSecureType=");
		buff.append(webServerSecureType);
		buff.append(", webServerSecureProtocol=");
		buff.append(webServerSecureProtocol);
		buff.append(", webServerSecureEnabledProtocols=");
		buff.append(webServerSecureEnabledProtocols);
		buff.append(", webServerSecureSelfSigned=");
		buff.append(webServerSecureSelfSigned);
		buff.append(", clientAuth=");
		buff.append(clientAuth);
		buff.append(", ciphers=");
		buff.append(ciphers);
		buff.append(", backlog=");
		buff.append(getBacklog());
		buff.append(", threads=");
		buff.append(getThreads());
		buff.append(", minSpareThreads=");
		buff.append(getMinSpareThreads());
		buff.append(", maxIdleTime=");
		buff.append(getMaxIdleTime());
		buff.append(", asyncTimeout=");
		buff.append(getAsyncTimeout());
		buff.append(", keepAliveTimeout=");
		buff.append(getKeepAliveTimeout());
		buff.append(", maxKeepAliveRequests=");
		buff.append(getMaxKeepAliveRequests());
		buff.append(", URIEncoding=");
		buff.append(getURIEncoding());
		buff.append(", protocolHandlerClassName=");
		buff.append(getProtocolHandlerClassName());
		buff.append(", executor=");
		buff.append(getExecutorClassName());
		buff.append(", allowHostHeaderMissing=");
		buff.append(isAllowHostHeaderMissing());
		buff.append(", maxPostSize=");
		buff.append(getMaxPostSize());
		buff.append(", compression=");
		buff.append(getCompression());
		buff.append(", httpHeaderSecurityFilterEnabled=");
		buff.append(isHttpHeaderSecurityFilterEnabled());
		buff.append(", exporter=");
		buff.append(getObjectExporter());
		buff.append(", ");
		buff.append(super.toString());
		buff.append("}");
		return buff.toString();
	}
	
	/**
	 * A null argument changes nothing. Only the six base settings are copied, and every
	 * HTTPS-specific field here keeps its current value.
	 */
	public void set(final WebServerConfig config){
		if (config != null){
			setIp(config.getIp());
			setTimeout(config.getTimeout());
			setHttpPort(config.getHttpPort());
			setHttpsPort(config.getHttpsPort());
			setWelcomeFile(config.getWelcomeFile());
			setDocumentRoot(config.getDocumentRoot());
		}
	}
	
	public int getMaxPostSize(){
		return this.maxPostSize;
	}
	
	public void setMaxPostSize(final int v){
		this.maxPostSize = v;
	}

	public String getCompression(){
		return this.compression;
	}
	
	public void setCompression(final String v){
		// A value not found in COMPRESSION_VALUES is ignored without error, so the previous
		// setting stays. For example, setCompression("gzip") leaves the default "off" in place.
		if (ArrayUtils.search(COMPRESSION_VALUES,v) != -1){
			this.compression = v;
		}
	}
	
	public boolean isHttpHeaderSecurityFilterEnabled(){
		return this.httpHeaderSecurityFilterEnabled;
	}
	
	public void setHttpHeaderSecurityFilterEnabled(boolean v){
		this.httpHeaderSecurityFilterEnabled = v;
	}
	
	public String getObjectExporter(){
		return this.exporter;
	}
	
	public void setObjectExporter(final String v){
		// Works like setCompression against EXPORTER_VALUES. With the current list, any value but
		// "off" or "json" leaves the exporter unchanged.
		if (ArrayUtils.search(EXPORTER_VALUES,v) != -1){
			this.exporter = v;
		}
	}
}
