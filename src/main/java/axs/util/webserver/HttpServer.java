/*
 * Runs an HTTP listener as a Task. startup fills a WebServerConfig, either from the object passed
 * in or from system properties, loads the MIME table and a worker queue, then starts the task.
 * Each doJob call waits for one connection on a lazily created ServerSocket and hands an
 * HttpRequestHandler, carrying the registered URL managers, to the queue or to a new thread.
 * closeProcedure closes the socket and shuts the queue down, while the getters expose the address,
 * port, document root and welcome path that URL managers read.
 */
package axs.util.webserver;

import axs.interfaces.ExtendedDebugger;
import axs.util.IHttpServer;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.WorkQueue;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;
import axs.util.thread.Task;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;
import axs.webserver.HttpServerService;
import axs.webserver.WebServerConfig;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * An instance of this class represents a Web server.
 *
 *
 */
public class HttpServer extends Task implements HttpServerService,WebService,IHttpServer,FinishableUrlManager,Wakeable  {

    private static final String HTTP_SERVER = TextUtils.getClassName(HttpServer.class.getName());
    private static final int SLEEP_ON_ERROR = 500;
    private static final boolean ANY = true;
    public static final ExtendedDebugger logger = Logger.getDebugger("WebServer.AXS");

    private ServerSocket server = null;

    private WebServerConfig config=new WebServerConfig();
    private WorkQueue workQueue=null;

    /**
     * Static, so the table loaded by the first server to need it is reused by every later
     * instance.
     */
    private static MimeTable mimeTypes=null;
    private int backlog;
    private final URLManagerArray manager=new URLManagerArray(logger,this);

    /**
     * Shared by all instances and pre-incremented in the constructor, so task names end in "#1",
     * "#2" and so on in creation order.
     */
    private static  int counter=0;

    public HttpServer() {
        super(HTTP_SERVER + "#" + (++counter));
    }

    public String toString() {
        return TextUtils.getName(this) + "[" + config + "]";
    }

    public void addURLManager(URLManager manager) {
        this.manager.addURLManager(manager);
    }

    public void removeURLManager(URLManager manager) {
        this.manager.removeURLManager(manager);
    }

    private ServerSocket getServer() throws IOException {

        if (server==null) {
            // Created on first use with a null bind address, which listens on all local
            // interfaces; the socket timeout makes accept throw SocketTimeoutException instead of
            // waiting without limit, unless the timeout is 0.
            server = new ServerSocket(config.getHttpPort(),getBacklog(),null);
            server.setSoTimeout(config.getTimeout());
        }

        return server;
    }

    protected void initProcedure() {
    }

    private String removeLastSlash(String name){
        // Removes one trailing slash: "docs/" gives "docs"; names that StringUtils.isEmptyString
        // reports as empty come back unchanged.
        return !StringUtils.isEmptyString(name) && name.charAt(name.length()-1)=='/'?name.substring(0,name.length()-1):name;
    }

    public final void startup(WebServerConfig config) {
        //Ensure webServerService instead of HTTPServer
        startup((Object) config);
    }

    public final void startup() {startup((Object) null);}

    public final void startup(Object config) {
        // Calls made after the task has started do nothing, so the configuration cannot be swapped
        // on a running server.
        if (!isStarted()) {
            Properties prop=SystemProperties.getInstance();

            // A supplied WebServerConfig replaces the current one as a whole; any other object, or
            // null, makes each property fall back to the value already in the config.
            if (config!=null && config instanceof WebServerConfig){
                logger.info("Configuration forced: "+config);
                this.config=(WebServerConfig)config;
            } else {
                logger.info("Reading configuration from properties: ["+config+"]");
                this.config.setHttpPort(prop.get("webServer.port", this.config.getHttpPort()));
                this.config.setTimeout(prop.get("webServer.timeout", this.config.getTimeout()));
                // The trailing slash is dropped because FileURLManager appends request paths that
                // begin with "/".
                this.config.setDocumentRoot(
                        removeLastSlash(
                                prop.get("webServer.documentRoot",this.config.getDocumentRoot())
                        )
                );

                this.config.setWelcomeFile(prop.get("webServer.defaultUrl",this.config.getWelcomeFile()));


                // On this path the IP always comes from BaseSettings, not from a property.
                this.config.setIp(
                    BaseSettings.getPublicIpAddress()
                );
            }
            logger.info("Current configuration is: "+ this.config);



            // Backlog defaults to 50 pending connections and is read on every startup, whichever
            // config path was taken.
            backlog=prop.get("WebServer.backlog", 50);
            mimeTypes=getMimeTable();

            int numberOfThreads=prop.get("webServer.threads", 10);//cantidad de tareas simultaneas.
            boolean canIgnore=prop.get("webServer.threads.pending",ANY);

            // With zero or fewer threads no queue is built, and doJob starts one thread per
            // connection instead.
            if (numberOfThreads>0) workQueue=new WorkQueue(HTTP_SERVER, numberOfThreads,logger,canIgnore);

            start();
        }
    }


    protected void closeProcedure() {
        logger.info("CLOSE PROCEDURE");

        try {
            if (server!=null) {
                server.close();
                server=null;
            }
        } catch (Throwable e) {
            logger.error("Unable to close server", e);
        }

        if (workQueue!=null) {
            workQueue.shutdown();
        }
    }

    protected boolean loadConfiguration() {
        return true;
    }

    protected boolean configurationChanged() {
        return false;
    }

    protected void constructor() {
    }

    protected void destructor() {
    }

    protected void doJob()  {
        try {
            // Blocks until a client connects or the socket timeout elapses.
            Socket connectionSocket = getServer().accept();
            HttpRequestHandler request =
                    new HttpRequestHandler(connectionSocket,this,manager,config.getTimeout());

            if (workQueue==null) {
                ThreadUtils.newThread(request).start();
            } else {
                workQueue.execute(request);
            }
        } catch (SocketTimeoutException e) {
            // No connection within the timeout; try again on the next job
        } catch (Throwable e) {
            logger.error("Error serving request", e);
            // Pausing after an unexpected error stops a lasting failure, such as a port already in
            // use, from spinning the loop.
            sleepForMillis(SLEEP_ON_ERROR);
        }
    }

    public String getIP() {
       return config.getIp();
    }

    public String getURL() {
       return config.getURL();
    }

    public String getExternalIP() {
        return System.getProperty("java.rmi.server.hostname", config.getIp());
    }

    public String getExternalURL() {
       return "http://"+getExternalIP()+":"+config.getHttpPort();
    }

    public int getExternalPort(){
        return config.getHttpPort();
    }

    public String getDocumentRoot() {
        return config.getDocumentRoot();
    }

    public String getBaseURL() {
        return getURL();
    }

    public String getDefaultUrl(){
        // Prefixed with "/" so it looks like a request path: welcome file "index.html" gives
        // "/index.html".
        return "/"+config.getWelcomeFile();
    }

    private MimeTable getMimeTable(){
        if (mimeTypes==null){
            // Loaded from content-types.properties placed directly inside the document root.
            mimeTypes=MimeTable.getTable(removeLastSlash(getDocumentRoot())+File.separator+"content-types.properties");
        }
        return mimeTypes;
    }

    public String getMimeType(String name){
        MimeEntry result=getMimeTable().findByFileName(name);
        // Names with no matching entry are served as application/octet-stream.
        return result==null?"application/octet-stream":result.getType();
    }

    public int getBacklog() {
        return backlog;
    }

    public void setBacklog(int backlog) {
        this.backlog = backlog;
    }

    public String getType() {
        return "axs.util.webserver.HttpServer";
    }

}
