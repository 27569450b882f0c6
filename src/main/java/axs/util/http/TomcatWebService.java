/*
 * Runs an embedded Tomcat servlet container whose catch-all servlet hands requests to a shared
 * array of URL managers. The startup(Object) entry point fills one HttpsWebServerConfiguration
 * from system properties, from a given configuration, or from a WebServerConfig plus properties.
 * It then calls startup(), which shuts down any running container and lets init() build a new one:
 * a root context, an optional JSON-RPC servlet, optional filters, and HTTP and/or HTTPS connectors
 * with thread executors. Every reader and writer of settings goes through getConfig(), which
 * creates a default configuration on first use. The tomcat field is null whenever no container
 * exists, and isFinished() reports exactly that.
 */
package axs.util.http;

import axs.Version;
import axs.beans.NetUtils;
import axs.db.util.DataPrinter;
import axs.util.ArmUtils;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.classloader.ClassUtils;
import axs.util.file.FileUtils;
import axs.util.file.MethodUtils;
import axs.util.http.servlets.HelloWorld;
import axs.util.http.servlets.JsonRpcServlet;
import axs.util.http.websocket.EndpointAdder;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.IProperties;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;
import axs.util.webserver.FinishableUrlManager;
import axs.util.webserver.HttpsWebServerConfig;
import axs.util.webserver.HttpsWebServerConfiguration;
import axs.util.webserver.WebService;
import axs.webserver.WebServerConfig;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import javax.servlet.ServletException;

import org.apache.catalina.Context;
import org.apache.catalina.Executor;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.deploy.FilterDef;
import org.apache.catalina.deploy.FilterMap;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.util.ServerInfo;
import org.apache.tomcat.util.IntrospectionUtils;

/**
 * Serves as both a WebService that can be started and stopped and a FinishableUrlManager that URL
 * managers are registered with; the ProxyDebugger base is given the debugger used for logging.
 */
public class TomcatWebService extends ProxyDebugger
					implements WebService, FinishableUrlManager {

	/**
	 * Short version string, used in VERSION and also sent as the "server" property of every
	 * connector, as "WebServer/" + VER.
	 */
	private static final String VER = "1.94u";

	/**
	 * Combines the local version with the Tomcat server info; the static block below publishes it
	 * as a JVM system property when the class is loaded.
	 */
	public static final String VERSION = VER + " (" + ServerInfo.getServerInfo() + ")";
	static{
		System.setProperty( "axs.util.http.TomcatWebService.version", VERSION );
	}

	/**
	 * Null means no container is running; startup, shutdown and isFinished all test this field.
	 */
	private Tomcat tomcat = null;

	//keeping multiple url managers here, and keeping a single url manager in the servlet container
	private final HttpServletInterfaceArray manager = new HttpServletInterfaceArray( this, null );
    /**
     * Set only through setConfig; read through getConfig so it is created on demand.
     */
    private HttpsWebServerConfiguration config;
    
	private static final boolean EMPTY_CIPHERS_ON_DEFAULT  = false;
	private static final boolean EMPTY_PROTO_ON_DEFAULT    = false;
	private static final boolean SET_HTTPS_PROTOCOLS       = false;
	/**
	 * The only compression values passed through to the connector; any other value, such as
	 * "ziplet", leaves connector compression unset.
	 */
	private static final String[] COMPRESSION_VALUES = TextUtils.toStrings( "on,off,force" );

	/**
	 * All debug and error output of this class is logged under the "WebServer.Tomcat" debugger
	 * name.
	 */
	public TomcatWebService(){
		super( Logger.getDebugger( "WebServer.Tomcat" ) );
	}

	@Override
	public String toString(){
		return TextUtils.getName( this ) + "[" + tomcat + "]";
	}

	@Override
	public String getType(){
		return getClass().getName();
	}

	/**
	 * never returns null
	 */
	private HttpsWebServerConfiguration getConfig(){
		// Lazy creation: setConfig(null) installs a fresh HttpsWebServerConfig, so the property
		// loaders always have an object to write into.
		if( config == null ){
			setConfig( null );
		}
		return config;
	}

	private void setConfig( HttpsWebServerConfiguration hwsc ){
		HttpsWebServerConfiguration config;
		config = hwsc == null ? new HttpsWebServerConfig() : hwsc;
		// In development builds the stored object is whatever ProxyDebugger.withDebugger returns
		// for the config, not the config itself.
		this.config = Version.isDevelopment() ? ProxyDebugger.withDebugger( config, this ) : config;
	}

	/**
	 * @param parameters is null or instanceof axs.util.webserver.HttpsWebServerConfiguration or axs.webserver.WebServerConfig
	 */
	@Override
    public final void startup( Object parameters ) throws Exception {
		debug( TextUtils.getName( this ) + " version " + VERSION + " is starting up." );

        Properties sp = SystemProperties.getInstance();
        // A null parameter and an unrecognised type both read every setting from properties; a
        // full HTTPS configuration is used as given with no property lookup; a WebServerConfig
        // supplies the basic settings while the HTTPS settings still come from properties.
        if( parameters == null ){
            debug( "No parameters: using properties." );

            loadBasic( sp );
            loadHttps( sp );
        }else if( parameters instanceof HttpsWebServerConfiguration ){
            debug( "Configuration forced: " + parameters );

            // Replaces any configuration loaded by an earlier call.
            setConfig( (HttpsWebServerConfiguration)parameters );
        }else if( parameters instanceof WebServerConfig ){
            debug( "No https parameters: using properties." );

            WebServerConfig wsc = (WebServerConfig)parameters;
            // getConfig() creates the default configuration first if none exists, then the basic
            // settings are copied onto it.
            getConfig().set( wsc );

            loadHttps( sp );
        }else{
            error( "Wrong parameter type: " + parameters );

            loadBasic( sp );
            loadHttps( sp );
        }
        debug( "Current configuration is: " + config );

        // Restarts the container with the configuration just assembled.
        startup();
	}

	private void loadBasic( Properties sp ){
		// Each lookup uses the current configured value as its default, so an unset property
		// leaves that setting unchanged.
		getConfig().setHttpPort( sp.get( "webServer.port"        , getConfig().getHttpPort() ) );
		getConfig().setTimeout(  sp.get( "webServer.timeout"     , getConfig().getTimeout() ) );

		getConfig().setHttpsPort( sp.get( "webServer.secure.port", getConfig().getHttpsPort() ) );

		// A single trailing slash is stripped, e.g. "/srv/www/" becomes "/srv/www".
		getConfig().setDocumentRoot( removeLastSlash( sp.get( "webServer.documentRoot", getConfig().getDocumentRoot() ) ) );
		getConfig().setWelcomeFile( sp.get( "webServer.defaultUrl", getConfig().getWelcomeFile() ) );
		// The IP always comes from BaseSettings, whatever the properties say.
		getConfig().setIp( BaseSettings.getPublicIpAddress() );		
	}

	private void loadHttps( Properties sp ){
        debug( "loadHttps(" + DataPrinter.toString( sp.getList() ) + ")" );

        // def picks a per-platform default: on AXS hardware that is a Raspberry Pi the backlog
        // default is 32, on other AXS hardware 16, and on any other machine 128.
        getConfig().setBacklog(                    sp.get( "webServer.backlog",                       def( 16, 32, 128 ) ) );
        getConfig().setThreads(                    sp.get( "webServer.threads",                       def( 16, 32, 128 ) ) );
        getConfig().setMinSpareThreads( 		   sp.get( "webServer.min.spare.threads",             def( 0,   1,  5 ) ) );
        getConfig().setMaxIdleTime(   			   sp.get( "webServer.max.idle.time",                 1000 ) );
        getConfig().setAsyncTimeout(               sp.get( "webServer.async.timeout",                 10000 ) );
        getConfig().setKeepAliveTimeout(           sp.get( "webServer.keep.alive.timeout",            60000 ) );
        getConfig().setMaxKeepAliveRequests(       sp.get( "webServer.max.keep.alive.requests",       1000 ) );
        getConfig().setMaxPostSize(                sp.get( "webServer.max.post.size",      getConfig().getMaxPostSize() ) );
        getConfig().setCompression(                sp.get( "webServer.compression",        getConfig().getCompression() ) );
        getConfig().setObjectExporter(             sp.get( "webServer.object.exporter",    getConfig().getObjectExporter() ) );
        getConfig().setURIEncoding(                sp.get( "webServer.uri.encoding",       getConfig().getURIEncoding() ) );
        // These two class names are defaults; an empty protocol handler name makes init keep
        // Tomcat's default connector, and an empty executor name means no external executor is
        // attached.
        getConfig().setProtocolHandlerClassName(   sp.get( "webServer.protocol.handler.class.name", "org.apache.coyote.http11.Http11NioProtocol" ) );
        getConfig().setExecutorClassName(          sp.get( "webServer.executor.class.name",         "org.apache.catalina.core.StandardThreadExecutor" ) );
        getConfig().setAllowHostHeaderMissing(     sp.get( "webServer.allow.host.header.missing",    false ) );
        getConfig().setHttpHeaderSecurityFilterEnabled( sp.get( "webServer.http.header.security.filter.enabled",    false ) );

        getConfig().setServletContainerHomePath( BaseSettings.getWebServerHomePath( sp ) );

        // The key and trust store paths come from the helpers below, which prefer a custom store
        // file when it exists.
        getConfig().setWebServerSecureKeyfile(   		                               getKeyStorePath( sp )                           );
        getConfig().setWebServerSecureKeypass(   		                               BaseSettings.getServerKeyStorePassword( sp )                           );
        getConfig().setWebServerSecureTrustfile( 		                               getTrustStorePath( sp )                           );

        getConfig().setWebServerSecureTrustpass( 	                                   BaseSettings.getClientTrustStorePassword( sp )                           );

        //TODO RENAME AS KEYSTORE
        getConfig().setWebServerSecureType(           sp.get( "webServer.secure.keystore.type", "JKS" ) );
        
        
        getConfig().setWebServerSecureProtocol( 		 sp.get( "webServer.secure.protocol",         "TLS" ) );
        
        // getSecureProtocols and getCiphers may merge JVM defaults with legacy entries; see their
        // rules below.
        getConfig().setWebServerSecureEnabledProtocols( getSecureProtocols( sp ) ); 


        getConfig().setCiphers( getCiphers( sp ) );
        
        getConfig().setWebServerSecureSelfSigned(  sp.get( "webServer.secure.selfsigned", false ) );
        getConfig().setClientAuth(                 sp.get( "webServer.client.auth", false ) );
        

        // Only when this flag is true is java.security.egd set, which changes the entropy source
        // setting for the whole JVM, defaulting to file:/dev/./urandom.
        if( sp.get( "webServer.security.property.set", false )){
            String key = "java.security.egd";
            String str = "file:/dev/./urandom";
            String value = sp.get( "webServer.security.egd", str );
            System.setProperty( key, value );

            debug( "Setting " + key + " = '" + value + "'" );
        }		
	}

	/**
	 * The custom keystore is kept only if it is an existing file; otherwise the standard keystore
	 * path from BaseSettings is used.
	 */
	private String getKeyStorePath( Properties sp ){
		String storeFile = BaseSettings.getServerKeyStoreFileCustom( sp ); 
		if( FileUtils.isFile( storeFile )){
			debug( "CUSTOM KEYSTORE WAS NOT FOUND: " + storeFile );
		}else{
			storeFile = BaseSettings.getServerKeyStoreFile( sp ); 
		}
		// Relative paths are made relative to the parent directory, e.g. "conf/server.jks" becomes
		// "../conf/server.jks" on Unix-like systems.
		if( ! new File( storeFile ).isAbsolute() ) storeFile = ".." + File.separatorChar + storeFile;
		debug( "KEYSTORE PATH IS: " + storeFile );
		return storeFile;
	}

	/**
	 * Same choice as getKeyStorePath for the client trust store: the custom file if it exists,
	 * else the standard one, with a relative path prefixed by the parent directory.
	 */
	private String getTrustStorePath( Properties sp ){
		String storeFile = BaseSettings.getClientTrustStoreFileCustom( sp ); 
		if( ! FileUtils.isFile( storeFile ) ) 
			storeFile = BaseSettings.getClientTrustStoreFile( sp ); 
		if( ! new File( storeFile ).isAbsolute() ) 
			storeFile = ".." + File.separatorChar + storeFile;
		return storeFile;
	}

	/**
	 * debug ciphers OR JVM ciphers OR default with legacy ciphers
	 */
	private String getCiphers( IProperties sp ){
        String ciphers = sp.get( "webServer.secure.ciphers", "" );
        String legacy = sp.get( "webServer.legacy.ciphers", "" );
        // Three cases: no legacy list returns the configured ciphers, possibly empty, in which
        // case the connector keeps its default; legacy set with no configured ciphers joins the
        // JVM default suites with commas and adds the legacy list; when both are set, the
        // configured ciphers win and the legacy list is ignored.
        if( TextUtils.isEmpty( legacy )){
            return ciphers;
        }
        if( TextUtils.isEmpty( ciphers )){
            String list = ArrayUtils.toString( NetUtils.getDefaultCipherSuites(), "", ",", "" );
            ciphers = TextUtils.addStrings( list, legacy );
        }
        return ciphers;		
	}

	/**
	 * debug protocols OR to JVM protocols OR default with legacy protocols
	 */
	private String getSecureProtocols( IProperties sp ){
        String proto = sp.get( "webServer.secure.enabled.protocols", "" );
        String legacy = sp.get( "webServer.legacy.protocols", "" );
        // Same rules as getCiphers: no legacy list returns the configured protocols; otherwise an
        // empty configured list becomes the JVM's enabled server protocols plus the legacy ones,
        // and a non-empty one is returned unchanged.
        if( TextUtils.isEmpty( legacy )){
        	return proto;
        }
        if( TextUtils.isEmpty( proto )){
            String list = ArrayUtils.toString( NetUtils.getServerEnabledProtocols(), "", ",", "" );
            proto = TextUtils.addStrings( list, legacy );
        }
        return proto;
	}
	
	private String removeLastSlash( String s ){
		// Removes at most one slash, so "a//" becomes "a/"; an empty string is returned as is.
		return StringUtils.isEmptyString( s ) || s.charAt( s.length() - 1 ) != '/' ? s : s.substring( 0, s.length() - 1 );
	}

	@Override
	public synchronized void startup() throws Exception {
		// Shutting down first lets a repeated startup replace a running container; if init leaves
		// tomcat null because no port is valid, only an error is logged and no exception is
		// thrown.
		shutdown();
		init();
        if( tomcat == null ){
            error( "NO Servlet container started!" );
        }else{
            tomcat.start();
            debug( "Servlet container started." );
        }
	}

	@Override
	public synchronized void shutdown(){
		// URL managers are shut down before Tomcat is stopped and destroyed; any failure is
		// rethrown unchecked, which reaches startup's caller, and then tomcat is not reset to
		// null.
		try{
			if( tomcat != null ){
                manager.shutdown();
                
                tomcat.stop();
				tomcat.destroy();
				tomcat = null;

				debug( "Servlet container stopped." );
			}
		}catch( Throwable t ){
			//throw to startup caller
			throw new RuntimeException( t );
		}
	}

	@Override
	public boolean isFinished(){
		// True when no container exists, i.e. before the first startup, after shutdown, or after
		// an init that found no valid port.
		if( tomcat == null ){
			return true;
		}
		return false;
	}

	private String getDocumentRoot( String defValue ){
		// Falls back to defValue when the configured root does not exist; init passes "." so the
		// working directory is used.
		return FileUtils.exists( getConfig().getDocumentRoot() ) ? getConfig().getDocumentRoot() : defValue;
	}



	/**
	 * The filter definition and its mapping share filterName, which is what binds the URL pattern
	 * to the filter class.
	 */
	private void addFilter( Context context, String filterName, String filterClass, String urlPattern ){
		FilterDef filter = new FilterDef();
		filter.setFilterName( filterName );
		filter.setFilterClass( filterClass );
		context.addFilterDef( filter );
		
		FilterMap filterMap = new FilterMap ();
		filterMap.setFilterName( filterName );
		filterMap.addURLPattern( urlPattern );
		context.addFilterMap( filterMap );
	}
	
	private void init() throws IOException{

		int httpPort = getConfig().getHttpPort();
		int httpsPort = getConfig().getHttpsPort();
		// At least one of the two ports must be within 0 to 65535; otherwise nothing is created
		// and tomcat stays null.
		if( !isPortDefined( httpPort ) && !isPortDefined( httpsPort ) ){
            error( "Invalid http(" + httpPort + ") and https(" + httpsPort + ") ports!" );
		}else{

			debug( "Configuring..." );

			tomcat = new Tomcat();

			// HTTP takes priority: with http -1 and https 8443, Tomcat's port is set to 8443 and
			// initHttps(false) makes HTTPS the main connector.
			int port = isPortDefined( httpPort ) ? httpPort : httpsPort;
			tomcat.setPort( port );

			String root = new File( getDocumentRoot( "." ) ).getAbsolutePath();
			debug( "Document root is: [" + root + "]" );

			//this is Tomcat version of web.xml. 
			//manager is also a servlet.
			Context context = tomcat.addContext( "", root );

			if( "json".equals( getConfig().getObjectExporter() ) ){
				Tomcat.addServlet( context, JsonRpcServlet.NAME, new JsonRpcServlet() );
				context.addServletMapping( "/jsonrpc/*", JsonRpcServlet.NAME );

				debug( "Added json exporter." );
			}

			String name = TextUtils.getName( manager );
			// Every other path goes to this adapter, which is built around the shared manager
			// array and the configured maximum post size.
			Tomcat.addServlet( context, name, new HttpServletAdapter( this, manager, getConfig().getMaxPostSize() ) );
			context.addServletMapping( "/*", name );

            // "ziplet" enables a compression filter for all URLs instead of connector compression,
            // since it is not one of COMPRESSION_VALUES.
            if( "ziplet".equals( getConfig().getCompression() ) ){
                final String filterName = "CompressingFilter";
                final String filterClass = "com.github.ziplet.filter.compression.CompressingFilter";
                addFilter( context, filterName, filterClass, "*" );
            }
            
            if( getConfig().isHttpHeaderSecurityFilterEnabled() ){
                final String filterName = "HttpHeaderSecurityFilter";
                final String filterClass = "org.apache.catalina.filters.HttpHeaderSecurityFilter";
                
        		addFilter( context, filterName, filterClass, "*" );
            }
            
			if( isPortDefined( httpPort ) ){

				
                // Without a protocol handler class name no connector is built here, and Tomcat's
                // default connector serves HTTP on the chosen port.
                Connector connector = TextUtils.isEmpty( getConfig().getProtocolHandlerClassName() ) ? null : new Connector( getConfig().getProtocolHandlerClassName() );
                if( connector == null ){
                    debug( "Default connector is used." );
                }else{
                    // This branch runs only when httpPort is valid, so port equals httpPort here.
                    connector.setPort( port );
                    
                    setExecutor( connector, "tomcat-exec-http-" );
                    
                    tomcat.setConnector( connector );
                    tomcat.getService().addConnector( connector );
                    
                    debug( "Selected connector is " + tomcat.getConnector() );
                }

				initHttps( true );
			}else{
				initHttps( false );
			}

			// Registered by class name, so Tomcat instantiates EndpointAdder when the context
			// starts.
			context.addApplicationListener( EndpointAdder.class.getName() );
			
			// Lets servlets read multipart request parts without a per-servlet multipart
			// configuration.
			context.setAllowCasualMultipartParsing( true );
			
			debug( "Configuration complete." );
		}
	}

	/**
	 * Ports are valid from 0 to 65535 inclusive, so a negative value such as -1 marks a disabled
	 * protocol.
	 */
	private boolean isPortDefined( int port ){
		if( port < 0 || port > 65535 ) return false;

		return true;
	}

	/**
	 * With a valid HTTPS port and httpAndHttps true, the HTTP connector is tuned, redirects to the
	 * HTTPS port, and a second HTTPS connector is added; with httpAndHttps false the HTTPS
	 * connector becomes the main one; without a valid HTTPS port only the HTTP connector is tuned
	 * and an error is logged.
	 */
	private void initHttps( boolean httpAndHttps ){
		int httpsPort = getConfig().getHttpsPort();

		if( isPortDefined( httpsPort ) ){

			if( httpAndHttps ){

				debug( "Configuring HTTP AND HTTPS connectors." );

                setProperties( tomcat.getConnector(), "tomcat-exec-http-" );

				// Tomcat uses the redirect port when a request over HTTP must be sent to the
				// secure connector.
				tomcat.getConnector().setRedirectPort( httpsPort );

				Connector httpsConnector = getHttpsConnector( httpsPort );

                tomcat.getService().addConnector( httpsConnector );
            }else{
				debug( "Configuring HTTPS connector only." );

				Connector httpsConnector = getHttpsConnector( httpsPort );

                tomcat.setConnector( httpsConnector );
                
                setProperties( tomcat.getConnector(), "tomcat-exec-https-" );

				tomcat.getConnector().setRedirectPort( httpsPort );

				tomcat.getService().addConnector( httpsConnector );
			}
		}else{
            setProperties( tomcat.getConnector(), "tomcat-exec-http-" );

			error( "No https is available." );
		}
	}

	/**
	 * Builds a secure connector with the configured protocol handler, or the default constructor
	 * when none is named, and sets the TLS attributes by property name.
	 */
	private Connector getHttpsConnector( int httpsPort ){

        Connector httpsConnector = TextUtils.isEmpty( getConfig().getProtocolHandlerClassName() ) ? new Connector() : new Connector( getConfig().getProtocolHandlerClassName() );
		httpsConnector.setSecure( true );
		httpsConnector.setPort( httpsPort );
		httpsConnector.setScheme( "https" );

		httpsConnector.setProperty( "clientAuth"   , Boolean.toString(getConfig(). isClientAuth()) );
		// Client certificates are required when clientAuth is set, and not requested otherwise.
		httpsConnector.setProperty( "SSLVerifyClient", getConfig().isClientAuth() ? "require" : "none" );
		httpsConnector.setProperty( "SSLEnabled"   , "true" );

		httpsConnector.setProperty( "keystoreFile" , getConfig().getWebServerSecureKeyfile() );
		httpsConnector.setProperty( "keystorePass" , getConfig().getWebServerSecureKeypass() );
		httpsConnector.setProperty( "keystoreType" , getConfig().getWebServerSecureType() );

		httpsConnector.setProperty( "truststoreFile", getConfig().getWebServerSecureTrustfile() );
		httpsConnector.setProperty( "truststorePass", getConfig().getWebServerSecureTrustpass() );
		httpsConnector.setProperty( "truststoreType", getConfig().getWebServerSecureType() );

		httpsConnector.setProperty( "clientAuth"   , Boolean.toString( getConfig().isClientAuth() ) );
		httpsConnector.setProperty( "sslProtocol"  , getConfig().getWebServerSecureProtocol() );

		String protocols = getConfig().getWebServerSecureEnabledProtocols();
		// An empty list leaves sslEnabledProtocols unset, so the connector keeps its own defaults.
		if( TextUtils.isEmpty( protocols ) ){
			debug( "NO HTTPS PROTOCOLS ARE SPECIFIED." );
		}else{

			System.getProperty( "https.protocols" );

			httpsConnector.setProperty( "sslEnabledProtocols", protocols );
		}

		String ciphers = getConfig().getCiphers();
		// Likewise, empty ciphers leave the connector's default cipher suites in place.
		if( TextUtils.isEmpty( ciphers ) ){
			debug( "USING DEFAULT CIPHERS." );
		}else{

		    httpsConnector.setProperty( "ciphers", ciphers );
		    debug( "SET CIPHERS TO '" + ciphers + "'" );
		}

        // Applies the shared tuning and attaches an executor whose thread names start with
        // "tomcat-exec-https-".
        setProperties( httpsConnector, "tomcat-exec-https-" );

        debug( "HTTPS " + httpsConnector
                        + " on port " + httpsConnector.getPort()
                        + " with keystore " + httpsConnector.getProperty( "keystoreFile" )
                        + ", keystore type " + httpsConnector.getProperty( "keystoreType" )
                        + ", clientAuth " + httpsConnector.getProperty( "clientAuth" )
                        + ", truststore " + httpsConnector.getProperty( "truststoreFile" )
                        + ", truststore type " + httpsConnector.getProperty( "truststoreType" )
                        + " and protocol " + httpsConnector.getProperty( "sslProtocol" )
                        + " (JVM:" + System.getProperty( "https.protocols" ) + ")"
                        + " (TWS:" + httpsConnector.getProperty( "sslEnabledProtocols" ) + ")"
                        );

		return httpsConnector;
	}

	/**
	 * creates the configured executor, attaches it to the connector and registers it with the service
	 */
	private Executor setExecutor( Connector connector, String prefix){
        // setExecutorInternal creates the executor and hands it to the protocol handler,
        // setProperty tunes it, and only a non-null result is registered with the service.
        Executor executor = setProperty( setExecutorInternal( connector ), prefix );
        if( executor != null ){
            tomcat.getService().addExecutor( executor );            
		}
		return executor;
	}
	
	/**
	 * Applies thread settings through reflection with lower bounds: minimum spare threads at least
	 * 0, idle time at least 1, and maximum threads at least 10, so a configured 5 becomes 10. Each
	 * invoke catches its own failure, so one failing setter does not stop the others.
	 */
	private Executor setProperty( Executor executor, String prefix ){
	    if( executor == null )  return null;
	        
        try{
            invoke( executor, "setMinSpareThreads", Math.max( 0, getConfig().getMinSpareThreads()  ));
            invoke( executor, "setMaxIdleTime"    , Math.max( 1, getConfig().getMaxIdleTime()  ));
            invoke( executor, "setMaxThreads"     , Math.max( 10, getConfig().getThreads()  ));
            invoke( executor, "setNamePrefix"     , prefix );

            debug( "setProperty(" + executor + ") SUCCESS." );
        }catch( Throwable t ){
            error( t );
        }

        return executor;	    
	}
	
	/**
	 * Never throws: returns the method's result, or the Throwable that was raised after logging
	 * it.
	 */
	private Object invoke( Object o, String method, int value ){
        Object result;
	    try{
	        result = MethodUtils.invoke( o, method, value );
	        debug( "invoke(" + o + "," + method + "," + value + ") = " + result );
	    }catch( Throwable t ) {
	        error( t );
	        result = t;
	    }
	    return result;
	}
	
    private Object invoke( Object o, String method, String value ){
        Object result;
        try{
            result = MethodUtils.invoke( o, method, value );
            debug( "invoke(" + o + "," + method + "," + value + ") = " + result );
        }catch( Throwable t ) {
            error( t );
            result = t;
        }
        return result;
    }	
	
    /**
     * instantiates the configured executor class and hands it to the connector's protocol handler
     */
    private Executor setExecutorInternal( Connector connector ){
        // Returns null when no executor class is configured, when the protocol handler has no
        // setExecutor(java.util.concurrent.Executor), or when any step fails, including a class
        // that is not a Catalina Executor.
        try{
            String executorClassName = getConfig().getExecutorClassName();
            if( TextUtils.isEmpty( executorClassName ) ){
                debug( "No executor is configured." );
            }else{
                Executor executor = (Executor)ClassUtils.newInstance(executorClassName);
                debug( "Adding requested executor: " + executor );

                // IntrospectionUtils searches the handler's class for the method by name and
                // parameter type, so handlers of any protocol class work without a compile-time
                // dependency.
                Method m = IntrospectionUtils.findMethod( connector.getProtocolHandler().getClass(), "setExecutor", new Class[] { java.util.concurrent.Executor.class } );
                if (m == null) {
                    error( "Connector [" + connector + "] does not support external executors." );
                } else {
                    m.invoke( connector.getProtocolHandler(), executor );
                    return executor;
                }
            }
        }catch( Throwable t ){
            error( t );
        }
        
        return null;
    }

	/**
	 * Shared tuning for both HTTP and HTTPS connectors; the prefix only names the executor
	 * threads.
	 */
	private void setProperties( Connector connector, String prefix ){

	    //prefix for threads
	    setExecutor( connector, prefix );
	    
	    connector.setProperty( "server"                  , "WebServer/" + VER );
		// Minimum of 50 queued connections, so a backlog default of 16 or 32 is raised to 50.
		connector.setProperty( "acceptCount"             , Integer.toString( Math.max( 50, getConfig().getBacklog() ) ) );
		// Two acceptor threads on a multi-core machine, one on a single core.
		connector.setProperty( "acceptorThreadCount"	 , Integer.toString( Runtime.getRuntime().availableProcessors() > 1 ? 2 : 1 ) );
		connector.setProperty( "maxThreads"              , Integer.toString( Math.max( 10, getConfig().getThreads() ) ) );
		connector.setProperty( "minSpareThreads"		 , Integer.toString( Math.max( 0, getConfig().getMinSpareThreads() ) ) );
		connector.setProperty( "asyncTimeout"            , Integer.toString( getConfig().getAsyncTimeout() ) );
		connector.setProperty( "connectionTimeout"       , Integer.toString( getConfig().getTimeout() ) );
		connector.setProperty( "keepAliveTimeout"        , Integer.toString( getConfig().getKeepAliveTimeout() ) );
		connector.setProperty( "maxKeepAliveRequests"    , Integer.toString( getConfig().getMaxKeepAliveRequests() ) );
		connector.setProperty( "allowHostHeaderMissing"  , Boolean.toString( getConfig().isAllowHostHeaderMissing() ) );

		connector.setProperty( "maxPostSize"  			 , Integer.toString( getConfig().getMaxPostSize()) );

		// Compression is set only for "on", "off" or "force"; otherwise the connector keeps its
		// own default.
		if( ArrayUtils.search( COMPRESSION_VALUES, getConfig().getCompression() ) != -1 ){
			connector.setProperty( "compression", getConfig().getCompression() );
		}
		// These are set through direct setters as well as through the property strings above.
		connector.setAsyncTimeout( getConfig().getAsyncTimeout() );
		connector.setMaxPostSize( getConfig().getMaxPostSize() );

		String URIEncoding = getConfig().getURIEncoding();
		// An empty encoding leaves the connector's default URI encoding in place.
		if( !StringUtils.isEmptyString( URIEncoding ) ){
			connector.setURIEncoding( URIEncoding );
		}

		debug( "setProperties(connector=" + connector.toString()
				+ ",prefix=" + prefix
				+ ",server=" + connector.getProperty( "server" )
				+ ",acceptCount=" + connector.getProperty( "acceptCount" )
				+ ",maxThreads=" + connector.getProperty( "maxThreads" )
				+ ",minSpareThreads=" + connector.getProperty( "minSpareThreads" )
				+ ",asyncTimeout=" + connector.getProperty( "asyncTimeout" )
				+ ",connectionTimeout=" + connector.getProperty( "connectionTimeout" )
				+ ",keepAliveTimeout=" + connector.getProperty( "keepAliveTimeout" )
				+ ",maxKeepAliveRequests=" + connector.getProperty( "maxKeepAliveRequests" )
				+ ",allowHostHeaderMissing=" + connector.getProperty( "allowHostHeaderMissing" )
				+ ",maxPostSize=" + connector.getProperty( "maxPostSize" )
				+ ",compression=" + connector.getProperty( "compression" )
				+ ",URIEncoding=" + connector.getURIEncoding()
				+ ")"
				);
	}

	/**
	 * Chooses a default by platform: rasp on AXS hardware that is a Raspberry Pi, panel on other
	 * AXS hardware, and local everywhere else.
	 */
	private int def( int panel, int rasp, int local ){
		if( SysUtils.isAxsHardware() ){
			return ArmUtils.isRaspBerry() ? rasp : panel;
		}else{
			return local;
		}
	}

	@Override
	public void addURLManager( URLManager m ){
		debug( "addURLManager(" + m + ")" );
		manager.addURLManager( m );
	}

	@Override
	public void removeURLManager( URLManager m ){
		debug( "removeURLManager(" + m + ")" );
		manager.removeURLManager( m );
	}

	/**
	 * Stand-alone demo: a plain Tomcat on port 8080 answering every path with the HelloWorld
	 * servlet, then blocking until the server is shut down.
	 */
	public static void main( String[] args ) throws LifecycleException, InterruptedException, ServletException{

        Log4j.loadDefaults();

		Tomcat tomcat = new Tomcat();
		tomcat.setPort( 8080 );

		//this is Tomcat version of web.xml.
		Context ctx = tomcat.addContext( "/", new File( "." ).getAbsolutePath() );

		Tomcat.addServlet( ctx, "hello", new HelloWorld() );
		ctx.addServletMapping("/*", "hello");

		tomcat.start();

		tomcat.getServer().await();
	}
}
