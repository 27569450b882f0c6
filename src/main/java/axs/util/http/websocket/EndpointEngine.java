/*
 * Keeps one engine per endpoint tag in a static registry and routes WebSocket lifecycle events for
 * that tag's sessions to message receivers registered by session name. MessageEndpoint forwards
 * onOpen, onClose and onError here. onOpen waits for a receiver under the session's path name,
 * stores the session, and attaches text, pong, whole-binary and partial-binary handlers that queue
 * messages on that receiver. Receivers join and leave through register and unregister, and leaving
 * can close the open session with the same name. Receiver access locks the receiver map, and the
 * registry locks its static map.
 */
package axs.util.http.websocket;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageReceiverRegistry;
import axs.util.properties.DefaultProperties;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.Closeable;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

import javax.websocket.CloseReason;
import javax.websocket.EndpointConfig;
import javax.websocket.MessageHandler;
import javax.websocket.Session;

public class EndpointEngine implements Closeable, MessageReceiverRegistry {

    /**
     * Maps a tag to its engine; instance and destroy lock on the map itself.
     */
    private static final Map<String,EndpointEngine> engines = new TreeMap<>();
    private final   SessionMap          sessions;
    private final   MessageReceiverMap  receivers;
    private final   Sender              sender;
    private final   ExtendedDebugger    debugger;
    private final   IObfuscatedProperties               props;




    /**
     * Returns null for an empty tag. The first call for a tag creates the engine and, when adding
     * on start is disabled, asks EndpointAdder to add that tag's endpoint. Later calls return the
     * cached engine, which is kept whatever the add returned.
     */
    public static EndpointEngine instance(Debugger debugger, String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        else
            synchronized (engines) {
                EndpointEngine  result  = engines.get(tag);
                if ( result == null) {
                    result = new EndpointEngine(tag);
                    engines.put(tag,result);
                    if ( EndpointAdder.isAddOnInstance()) {
                        EndpointAdder.addEndpoint(debugger, tag);
                    }
                    else {
                        debugger.error("Endpoint add is disabled on instance.");
                    }
                }
                return result;
            }
    }

    /**
     * Returns how many engines were dropped. A later instance call for a tag builds a new engine
     * and may try to add its endpoint again.
     */
    public static int destroy() {
        synchronized (engines) {
            int     result = engines.size();
                    engines.clear();
            return  result;
        }

    }

    private EndpointEngine(String name) {
        this(name,null,null);
    }

    /**
     * DefaultProperties.orDefault supplies the properties when none are passed, as the
     * one-argument constructor does.
     */
    private EndpointEngine(String tag, ExtendedDebugger debugger, IObfuscatedProperties props) {
        this.debugger       = Logger.getDebugger(debugger,"EndpointEngine");
        this.props          = DefaultProperties.orDefault(props);
        this.sessions       = new SessionMap(debugger);
        this.receivers      = new MessageReceiverMap(debugger);
        // The sender gets the same session map that onOpen fills.
        this.sender         = new Sender(     debugger,sessions,tag);
    }

    public MessageReceiver lookUp(String name) {
        if ( TextUtils.isEmpty(name)) {
            return null;
        }
        else {
            synchronized (receivers) {
                return receivers.get(name);
            }
        }
    }

    @Override
    public boolean register(String name, MessageReceiver receiver) {
        synchronized (receivers) {
            return receivers.register(name, receiver);
        }
    }

    /**
     * If removal succeeded and the close.session.on.receiver.unregistered property is not false,
     * the session stored under that name is closed when it is still open. A client is then not
     * left connected with nothing to read its messages.
     */
    @Override
    public boolean unregister(String name, MessageReceiver receiver) {
        boolean result = false;
        synchronized (receivers) {
            result = receivers.unregister(name, receiver);
        }
        if ( props.get("axs.util.http.websocket.endpoint.close.session.on.receiver.unregistered",true) && result ) {
            Session     session = sessions.get(name);
            if ( session != null && session.isOpen()) {
                debugger.error("WARN - session("+name+") WAS OPEN: CLOSE FORCED.");
                IOUtils.closeQuietly(session);
            }
            else {
                if ( debugger.isDeepDebug()) {
                    debugger.debug("session("+name+") was already closed.");
                }
            }
        }
        return result;
    }

    public void onOpen(Session session, EndpointConfig config) {
        debugger.debug("onOpen("+session+","+config+")");


        // Wait a while for a receiver to be registered under the session name, close the session otherwise.
        if ( props.get("axs.util.http.websocket.endpoint.close.session.on.receiver.not.present",true) ) {
             int    timeout = props.get("axs.util.http.websocket.endpoint.close.timeout.on.receiver.not.present",1000);
             // The poll interval is a tenth of the timeout, but never below 10. With the default
             // of 1000 that is 100, so about ten checks are made before the session is closed.
             int    sleep   = Math.max ( 10, timeout/10 );
             long   nanos   = System.nanoTime();
             do {
            if (NamedMessageHandler.from(receivers, session) != null) {
                    break;
               }
               // Sleeping comes before the deadline test, so even a very small timeout gets one
               // sleep and a second check before the close.
               ThreadUtils.suspend(sleep);
               if ( TimeUtils.isElapsedNanos(nanos, timeout) ) {
                   debugger.error("RECEIVER NOT PRESENT: CLOSING SESSION "+session);
                   IOUtils.closeQuietly(session);
                   return;
               }
           } while ( true );
        }
        // Sessions are stored and get handlers only after the receiver check passes, or at once
        // when the check is disabled.
        sessions.put(session);

        // The text handler's onOpen queues an OpenMessage on the receiver before the other
        // handlers are attached.
        session.addMessageHandler(new TextNamedMessageHandler(   debugger,receivers,session,sender).onOpen());
        session.addMessageHandler(new PongMessageHandler(        debugger,receivers,session,sender));
        session.addMessageHandler(new ByteArrayNamedMessageHandler(        debugger,receivers,session,sender));
        session.addMessageHandler(new PartialByteArrayNamedMessageHandler( debugger,receivers,session,sender));

        SessionUtils.setIdleTimeout(session,SessionUtils.readIdleTimeout(props),SessionUtils.writeIdleTimeout(props));
    }

    /**
     * Gives the numeric close code, or null when no CloseReason is given.
     */
    public static Integer code(CloseReason cr) {
         return cr == null ? null: cr.getCloseCode().getCode();
    }
    public String reason(CloseReason cr) {
        return cr == null ? null: cr.getReasonPhrase();
    }

    /**
     * Only the first NamedMessageHandler found sends the close, so the receiver gets a single
     * CloseMessage even though several handlers share the session name. Every handler, named or
     * not, is then removed and the session is dropped from the map.
     */
    public void onClose(Session session, CloseReason cr) {
        debugger.debug("onClose("+session+","+cr+")");
        Enumeration<MessageHandler>     handlers = MapUtils.toEnumeration(session.getMessageHandlers());
        NamedMessageHandler             onClose  = null;
        while( handlers.hasMoreElements()) {
               MessageHandler   handler   = handlers.nextElement();
               if ( handler instanceof NamedMessageHandler) {
                    NamedMessageHandler nmh = (NamedMessageHandler)handler;
                    if ( onClose == null) {
                        onClose = nmh;
                        onClose.onClose(code(cr),reason(cr));
                    }
               }
               session.removeMessageHandler(handler);
        }
        sessions.remove(session);
    }

    /**
     * Unlike onClose, every named handler passes the error on, so the receiver gets one
     * ErrorMessage per named handler attached. The handlers stay attached.
     */
    public void onError(Session session, Throwable throwable) {
        debugger.error("onError("+session+","+throwable+")");
        Enumeration<MessageHandler>     handlers = MapUtils.toEnumeration(session.getMessageHandlers());
        while( handlers.hasMoreElements()) {
            MessageHandler   handler   = handlers.nextElement();
            if ( handler instanceof NamedMessageHandler) {
                NamedMessageHandler nmh = (NamedMessageHandler)handler;
                                    nmh.onError(throwable);
            }
        }
    }

    @Override
    public MessageReceiver sender() {
        return sender;
    }

    /**
     * Closes the session map quietly; the receivers and this engine's registry entry stay as they
     * are.
     */
    @Override
    public void close() throws IOException {
        IOUtils.closeQuietly(sessions);
    }

}
