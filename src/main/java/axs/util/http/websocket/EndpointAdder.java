/*
 * Servlet context listener that builds on the Tomcat WebSocket setup it inherits. It keeps the
 * current servlet context in a static field and adds WebSocket endpoints to that context's
 * ServerContainer. Endpoints are known by a tag in a fixed map from tag to class name, and each
 * class's static create method is called by reflection to build its ServerEndpointConfig. The
 * setting axs.web.socket.add.on.start, read through SysUtils, picks when this happens. When true,
 * every mapped tag is added in contextInitialized. When false, adding waits for
 * addEndpoint(Debugger, String), which EndpointEngine calls when it first creates an engine for a
 * tag.
 */
package axs.util.http.websocket;

import axs.interfaces.Debugger;
import axs.util.SysUtils;
import axs.util.file.MethodUtils;
import axs.util.http.websocket.endpoints.ReaderEndpoint;
import axs.util.logger.Logger;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.websocket.server.ServerContainer;
import javax.websocket.server.ServerEndpointConfig;

import org.apache.tomcat.websocket.server.WsContextListener;

public class EndpointAdder extends WsContextListener {

    /**
     * Result of an add attempt: each NULL_ value names the first input found missing, and
     * EXCEPTION covers any Throwable caught while building or adding.
     */
    public enum AddResult { OK, NULL_CONTEXT, NULL_ENDPOINT, NULL_CONTAINER, EXCEPTION }

    private static final Debugger         logger  = Logger.getDebugger("WebServer.Tomcat.TomcatWebService");
    /**
     * Shared by the listener and the static add methods, so a static add returns NULL_CONTEXT
     * until contextInitialized has stored a context.
     */
    private static       ServletContext context = null;

                @Override
                public void contextInitialized(ServletContextEvent sce) {
                    // The superclass runs first so the WebSocket container is set up before any
                    // endpoint is added to it.
                    super.contextInitialized(sce);
                    addContext(sce.getServletContext());
                }

                @Override
                public void contextDestroyed(ServletContextEvent sce) {
                    // The static context is cleared before the superclass shuts the container
                    // down, so adds made after this point return NULL_CONTEXT.
                    removeContext(sce.getServletContext());
                    super.contextDestroyed(sce);
                }

    /**
     * Maps a tag to a fully qualified endpoint class name. from returns null for a tag not in this
     * map, and addEndpoint reports that as NULL_ENDPOINT.
     */
    private static final Map<String,String> endpoints = Collections.unmodifiableMap(new TreeMap<String, String>() {{
        put("reader", ReaderEndpoint.class.getName());
    }});

    public static boolean isAddOnInstance() { return ! isAddOnStart(); }

    private static boolean isAddOnStart() {
        return SysUtils.get("axs.web.socket.add.on.start", false);
    }

    private void addContext(ServletContext sc) {
        // Identity comparison. Adding the same context again is only logged. A different context
        // replaces any earlier one with a warning, and endpoints are then added to the new one.
        if ( context == sc) {
            logger.error("WARN - Already added: "+sc);
        }
        else {
            if (context == null) {
                logger.debug("Context added: "+sc);
            }
            else {
                logger.error("WARN - dropping context: "+context);
            }
            context = sc;
            if ( isAddOnStart()) {
                for( String tag : endpoints.keySet()) {
                    addEndpoint(logger, context, tag);
                }
            }
            else {
                logger.debug("EndpointAdder.addEndpoint('axs.web.socket.add.on.start') is DISABLED.");
            }
        }
    }

    private void removeContext(ServletContext sc) {
        // Only the context currently held is cleared; any other context leaves the field as it is
        // and is logged.
        if ( context == sc) {
            context = null;
            logger.debug("Context removed: " + sc);
        }
        else {
            logger.error("Unable to remove context: "+sc+" is not "+ context);
        }
    }

    /**
     * Public entry for adding on demand: builds the config for the tag and adds it to the context
     * stored by contextInitialized.
     */
    public static AddResult addEndpoint(Debugger debugger, String tag) {
        return addEndpoint(debugger, from(debugger,tag));
    }

    private static AddResult addEndpoint(Debugger debugger, ServerEndpointConfig sec) {
       return addEndpoint(debugger, context, sec);
    }
    private static AddResult addEndpoint(Debugger debugger,ServletContext context, String tag) {
        return addEndpoint(debugger,context, from(debugger,tag));
    }
    private static ServerEndpointConfig from(Debugger debugger , String tag) {
        try {
            String clazz = endpoints.get(tag);
            if ( clazz == null)
                return null;
            // Each mapped class needs a static create method that returns a ServerEndpointConfig.
            // A failing call, or a result of another type (the cast below fails), is logged and
            // gives null.
            Object sec = MethodUtils.invokeStatic(clazz, "create");
            debugger.debug("create("+tag+","+clazz+") = "+sec);
            return (ServerEndpointConfig)sec;
        }
        catch(Throwable t) {
            debugger.error(t);
            return null;
        }
    }

    private static AddResult addEndpoint(Debugger debugger, ServletContext context, ServerEndpointConfig sec) {
        try {
            if ( context == null) {
                return AddResult.NULL_CONTEXT;
            }
            if ( sec == null) {
                return AddResult.NULL_ENDPOINT;
            }
            String          serverContainerClass    = ServerContainer.class.getName();
            // The ServerContainer is read from a servlet context attribute whose key is the
            // interface's class name.
            ServerContainer serverContainer         = (ServerContainer)context.getAttribute(serverContainerClass);
            if ( serverContainer == null) {
                debugger.error("addEndpoint.failed() - Unable to get serverContainer("+serverContainerClass+")");
                return AddResult.NULL_CONTAINER;
            }
            // Any exception the container throws here is caught below and returned as EXCEPTION
            // instead of being propagated.
            serverContainer.addEndpoint(sec);
            debugger.debug("addEndpoint("+serverContainer+","+sec+") -> OK");
            return AddResult.OK;
        }
        catch(Throwable t) {
            debugger.error(t);
            return AddResult.EXCEPTION;
        }
    }
}
