/*
 * Base for per-session WebSocket message handlers. Each handler finds its session by the 'name'
 * path parameter and passes events to the receiver registered under that name in a shared
 * MessageReceiverMap. It logs under a debugger labelled with its class and the session name. Open,
 * error and close become OpenMessage, ErrorMessage and CloseMessage carrying the Sender, while
 * subclasses queue the data messages themselves.
 */
package axs.util.http.websocket;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.net.websocket.CloseMessage;
import axs.util.net.websocket.ErrorMessage;
import axs.util.net.websocket.OpenMessage;

import javax.websocket.MessageHandler;
import javax.websocket.Session;

public abstract class NamedMessageHandler extends ProxyDebugger implements MessageHandler {

    private final MessageReceiverMap    map;
    private final Session                   session;
    private final Sender                    sender;

    public NamedMessageHandler(Debugger debugger, MessageReceiverMap map, Session session, Sender sender) {
        // from calls name(session), so building a handler for a session without a name path
        // parameter throws before any field is set.
        Debugger        d = from(debugger,session);
        setDebugger(d,d);
        this.map            = map;
        this.session        = session;
        this.sender         = sender;
    }

    private Debugger     from(Debugger debugger, Session session) {
        return ProxyDebugger.with(debugger,TextUtils.getName(this, true)+"."+name(session));
    }

    protected final Session     session         () { return session; }
    protected final String      name            () { return name(session()); }

    /**
     * getPathParameters holds the values of variables in the endpoint's path template, so the
     * template must declare name or this throws.
     */
    public    static final String      name            (Session session) {
        String      name    = session.getPathParameters().get("name");
        if ( name == null) {
            throw new RuntimeException("No 'name' found: "+session.getPathParameters());
        }
        return name;
    }
    /**
     * Lookup without logging, used by EndpointEngine.onOpen while it polls for a receiver.
     */
    public    static       MessageReceiver    from (MessageReceiverMap map, Session session) {
        String              name    = name(session);
        return map.get(name);
    }
    /**
     * Looks the receiver up again on every call, so one registered or replaced after the session
     * opened is found. A miss is logged and gives null.
     */
    protected final MessageReceiver    messageReceiver () {
        String              name    = name(session);
        MessageReceiver     result  = map.get(name);
        if ( result == null) {
            error("from("+session+") -> RECEIVER NOT FOUND FROM "+DataPrinter.toString(name));
        }
        return result;
    }

    /**
     * Returns this so the call can sit inside Session.addMessageHandler.
     */
    public NamedMessageHandler onOpen() {
        debug("onOpen()");
        MessageReceiver mr = messageReceiver();
        if ( mr != null) {
             mr.enque(new OpenMessage(name(),sender));
        }
        return this;
    }

    public         NamedMessageHandler onError(Throwable throwable) {
        error("onError("+throwable+")");
        MessageReceiver mr = messageReceiver();
        if ( mr != null) {
            mr.enque(new ErrorMessage(name(),sender,throwable));
        }
        return this;
    }
    public         NamedMessageHandler onClose(Integer code, String reason) {
        debug("onClose("+code+","+reason+")");
        MessageReceiver mr = messageReceiver();
        if ( mr != null) {
            mr.enque(new CloseMessage(name(),sender,code,reason));
        }
        return this;
    }
}
