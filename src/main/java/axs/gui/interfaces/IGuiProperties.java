/*
 * Names the keys under which GUI runtime options are looked up, covering debugging, networking,
 * polling, cookies, biometric libraries and proxy settings. Each constant holds only the key text;
 * parsing and defaults are left to the code that reads it. Most keys are camelCase words, while
 * the biometric, proxy, truststore and printer keys use dotted names. A lookup must use the exact
 * literal, which in a few cases differs from the constant's own name.
 */
package axs.gui.interfaces;

public interface IGuiProperties {

    // Constants to be used externally
	public static final String DEBUG                      = "debug";
	public static final String LOG                        = "log";  //messages on server
	public static final String SYSTEM_LOG                 = "systemLog";
	public static final String DEBUG_GRAPHICS             = "debugGraphics";
	public static final String DEBUG_BORDERS              = "debugBorders";
	public static final String DEBUG_EDT                  = "debugEDT";
	public static final String DEBUG_TRANSLATIONS         = "debugTranslations";
	public static final String CONSOLE_TO_FILE            = "consoleToFile";
	public static final String PING_ENABLED               = "pingEnabled";     //ping at login
	public static final String DISABLE_PING               = "disablePing";     //ping in panels
	public static final String WSM_PROTOCOL               = "wsmProtocol";
	public static final String HOST_URL                   = "hostUrl";
	public static final String MAC                        = "mac";             //used for unique System ID
	public static final String NET_DISPLAY_NAME_NOT_VALID = "notValidNetworkDisplayName"; //skip NetworkDisplayName as system ID
	public static final String RMI_PORT                   = "rmiPort";
	public static final String HTTP_PORT                  = "httpPort";
	public static final String SOCKET_TYPE                = "socketType";
	public static final String SOCKET_TIMEOUT             = "socketTimeout";
	public static final String HTTP_MAX_CONNECTIONS       = "httpMaxConnections";
	public static final String HTTPS_PROTOCOL             = "httpsProtocol";
	public static final String HTTPS_KEYSTORE             = "httpsKeystore";
	public static final String STATUS_POLLING_TIME        = "statusPollingTime";
	public static final String SLOW_VIDEO_POLLING_TIME    = "slowVideoPollingTime";
	public static final String NO_TRANSLATION             = "noTranslation";
	public static final String NOTIFY_TRANSACTIONS        = "notifyTransactions";
	public static final String NOTIFY_CAMERA_EVENTS       = "notifyCameraEvents";
	public static final String LOG_EXCEPTIONS             = "logExceptions";
	public static final String PRELOAD_DESCRIPTORS        = "preloadDescriptors";
	public static final String USE_LOCAL_PROPERTIES       = "useLocalProperties";
	public static final String USE_MULTIPLE_MONITOR       = "useMultipleMonitor";         
	public static final String USE_SPECTIVA_COMPILED_VERSION       = "useSpectivaCompiledVersion";         
	public static final String NO_CHECK_VERSION           = "noCheckVersion";
	public static final String SOURCE_ADDRESS_DISCOVERY   = "sourceAddressDiscovery";
	public static final String KILL                       = "kill";
	
	/**
	 * These four are HTTP cookie names rather than option keys, so their values must match the
	 * names the server sends exactly, including case.
	 */
	public static final String COOKIE_JSESSIONID      	  =  "JSESSIONID";
	public static final String COOKIE_SSO_SESSION         = "SMSESSION";
	public static final String COOKIE_SSO_SESSION_NAME    = "SMSESSIONCOOKIE";
	public static final String COOKIE_SSO_USERNAME        = "SMUSERNAME";
	
	/**
	 * Dotted keys naming the two biometric native libraries, one for the SDK and one for its DLL
	 * wrapper.
	 */
	public static final String BIOMETRIC_LIB_SFMSDK       = "biometric.lib.sfmsdk";
	public static final String BIOMETRIC_LIB_DLLWRAPPER   = "biometric.lib.dllwrapper";
	
	public static final String DECORATOR_CHECK_ENABLED    = "decoratorCheckEnabled";
	public static final String DECORATOR_CUSTOM_IMAGE     = "decoratorCustomImage";
	public static final String MANUAL_NAME   			  = "manualName";
	
	public static final String TRACE_REFRESH_TIME   	  = "traceRefreshTime";
	public static final String RUN_AXESS_VIDEO_AS_JAR	  = "runAxessVideoAsJar";
	
	/**
	 * Proxy connection settings. The password key sits in the same key space as the other options,
	 * so whatever source holds these values also holds the proxy password.
	 */
	public static final String GUI_PROXY_HOST 		 	  = "proxy.host";
	public static final String GUI_PROXY_PORT 		 	  = "proxy.port";
	public static final String GUI_PROXY_USER 		 	  = "proxy.user";
	public static final String GUI_PROXY_PASSWORD 	 	  = "proxy.password";
	
	/**
	 * The key text is "showCommadOkResult", spelled differently from the constant name, so any
	 * lookup or property file must use that exact spelling.
	 */
	public static final String SHOW_COMMAND_OK_RESULT 	  = "showCommadOkResult";

	
	/**
	 * Interface fields are implicitly public, static and final, so this constant is as visible as
	 * the others even without the modifier.
	 */
	static final String PROXY_NAME_PARAMETER 	           = "AxsProxy";
	
	public static final String WEBSERVER_GUI_TRUSTSTORE_POLICY = "webServer.gui.truststore.policy";
	public static final String HPD5000_PRINTER_QUESTION_ENABLED = "hpd5000.printer.question.enabled";

}
