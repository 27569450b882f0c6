/*
 * Base for WebSocket endpoints that pass each lifecycle event to the EndpointEngine for the
 * subclass's tag, catching any Throwable and logging it instead of throwing it to the container.
 * Subclasses give the tag and a path, and create builds the ServerEndpointConfig that
 * EndpointAdder expects from an endpoint class's static create method.
 */
package axs.util.http.websocket;

import axs.interfaces.ExtendedDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import javax.websocket.CloseReason;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.Session;
import javax.websocket.server.ServerEndpointConfig;

public abstract class MessageEndpoint extends Endpoint {

    protected       abstract    String              tag         ();
    /**
     * Looks up a debugger named after the concrete class each time it is called.
     */
    protected       final       ExtendedDebugger    debugger    () { return Logger.getDebugger(TextUtils.getName(this,true));}

    @Override final public  void    onOpen(Session session, EndpointConfig config) {
        try {
            // instance creates the engine on the tag's first use, and may add the endpoint then.
            // An empty tag gives null, and the exception that follows is logged below.
            EndpointEngine.instance(debugger(),tag()).onOpen(session,config);
        }
        catch (Throwable t) {
            debugger().error(t);
        }

    }

    @Override public  void onClose(Session s, CloseReason c) {
        try {
            debugger().error(Logger.trace("On close: "+s+" "+c));
            EndpointEngine.instance(debugger(),tag()).onClose(s,c);
        }
        catch (Throwable t) {
            debugger().error(t);
        }
    }

    @Override public void onError(Session session, Throwable throwable) {
        try {
            EndpointEngine.instance(debugger(),tag()).onError(session, throwable);
        }
        catch (Throwable t) {
            debugger().error(t);
        }
    }
    public static ServerEndpointConfig create(Class<?> endpointClass, String path) {
        return ServerEndpointConfig.Builder.create(endpointClass, path).build();
    }
}
