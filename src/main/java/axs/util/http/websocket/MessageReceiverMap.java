/*
 * Map from session name to the MessageReceiver that takes that session's messages, locked on the
 * inner map. Log lines go to the receiver when it is itself a Debugger, and to this map's debugger
 * otherwise. Registering replaces any earlier receiver, while unregistering removes an entry only
 * when the given receiver is the very one stored.
 */
package axs.util.http.websocket;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;

import java.util.Map;
import java.util.TreeMap;

public class MessageReceiverMap extends ProxyDebugger {

    private final Map<String, MessageReceiver> map = new TreeMap<>();

    public MessageReceiverMap(Debugger debugger) {
        super(debugger);
    }
    /**
     * Returns true when the name is newly bound, or bound again to a different receiver. Returns
     * false for empty input or when the same receiver is already stored. A replacement is logged
     * as an error on the dropped receiver's debugger.
     */
    public boolean register(String name, MessageReceiver receiver) {
        if ( TextUtils.isEmpty(name) || receiver == null) {
            return false;
        }
        else {
            MessageReceiver old     = null;
            synchronized (map) {
                          old = map.put(name,receiver);
            }
            if ( old == null) {
                 (or(receiver)).debug("register("+name+","+receiver+") -> OK");
                 return true;
            }
            else if ( old == receiver) {
                Debugger    d = or(receiver);
                if ( d.isDeepDebug()) {
                     d.debug("register("+name+","+receiver+") -> ALREADY PRESENT");
                }
                return false;
            }
            else {
                 or(old).error("register("+name+","+receiver+") -> DROPPING "+old);
                 return true;
            }
        }
    }

    /**
     * Removes by identity only, so a receiver that has been replaced cannot unregister the one
     * that replaced it. Returns false and logs when the name is missing or bound to another
     * receiver.
     */
    public boolean unregister(String name, MessageReceiver receiver) {
        if ( TextUtils.isEmpty(name) || receiver == null) {
            return false;
        }
        else {
            MessageReceiver old     = null;
            synchronized (map) {
                           old     = map.get(name);
                // The check and the removal happen under one lock, so no register call can run
                // between them.
                if ( old == receiver) {
                            old     = map.remove(name);
                }
            }
            if ( old == receiver) {
                 or(receiver).debug("unregister("+name+","+receiver+") -> OK");
                 return true;
            }
            else {
                if ( old == null) {
                    or(receiver).error("unregister("+name+","+receiver+") -> FAILED: NOT FOUND");
                }
                else {
                    or(receiver).error("unregister("+name+","+receiver+") -> FAILED: WRONG MATCH - "+old);
                }
                return false;
            }
        }
    }

    public MessageReceiver get(String name) {
        if ( TextUtils.isEmpty(name)) {
            return null;
        }
        else {
            synchronized (map) {
                return map.get(name);
            }
        }
    }

    private Debugger or(Object o) {
        return or(o,this);
    }
    public static Debugger or(Object o, Debugger d) {
        return o instanceof Debugger ? (Debugger)o : d;
    }

}
