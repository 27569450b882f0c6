/*
 * Keeps a registry of string-based link channels for HTTP bridge devices, keyed by Key and created
 * on demand. Access to each key is serialised on an interned string from lock(), so Key objects
 * with the same mac share one monitor, as do keys with the same name when the mac is empty. The
 * map itself is a synchronized TreeMap ordered by Key.compareTo. The lifecycle methods only log,
 * except shutdown, which drops every link. Key keeps a static cache so that newKey returns one
 * shared instance for each non-empty mac.
 */
package axs.field.bridge.http;

import axs.field.protocol.channel.WakeableChannel;
import axs.interfaces.ExtendedDebugger;
import axs.util.ObjectUtils;
import axs.util.ProxyDebugger;
import axs.util.StringInterner;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.thread.Service;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class HttpBridgeService
        extends ProxyDebugger
        implements Service {

    /**
     * Interning makes equal strings the same object, which is what lets lock() return a shared
     * monitor for equal macs or names.
     */
    private final StringInterner interner = new StringInterner();
    private final Map<Key, StringLinkChannel> map = Collections.synchronizedMap(new TreeMap<Key, StringLinkChannel>());

    public HttpBridgeService() {
        super(Logger.getDebugger("HttpBridgeService"));
    }

    @Override
    public void shutdown() {
        debug("shutdown()");
        this.map.clear();
    }

    @Override
    public void wakeUp() {
        debug("wakeUp()");
    }

    @Override
    public void startup() {
        startup(null);
    }

    @Override
    public void startup(Object type) {
        debug("startup(" + type + ")");
    }

    /**
     * Always false: the service runs no thread of its own.
     */
    public boolean isAlive() {
        return false;
    }

    public void join() {
        debug("join()");
    }

    public StringLinkChannel getLink(Key key) {
        synchronized (lock(key)) {
            return map.get(key);
        }
    }

    /**
     * The lookup and insert both run under the same key monitor, so two callers for one key cannot
     * create two channels. An existing channel is returned as is, and maxLength is ignored for it.
     */
    public WakeableChannel setRequested(Key key, int maxLength, boolean value) {
        synchronized (lock(key)) {
            StringLinkChannel ret = map.get(key);
            if (ret == null) {
                ret = create(key, maxLength);
                add(key, ret);
            }
            ret.setRequested(value);
            return ret;
        }
    }

    public StringLinkChannel remove(Key key) {
        synchronized (lock(key)) {
            return map.remove(key);
        }
    }

    /**
     * Does not register the channel; callers must pass it to add. Both length limits are set to
     * maxLength, and the channel and its logger are named by the key's tag.
     */
    public StringLinkChannel create(Key key, int maxLength) {
        String name = key.getTag();
        ExtendedDebugger debug = Logger.getDebugger("Http.Link." + name);
        return new StringBasedChannel(debug, maxLength, maxLength, key.getTag());
    }

    public void add(Key key, StringLinkChannel link) {
        synchronized (lock(key)) {
            map.put(key, link);
        }
    }

    // interned string used as per-key monitor: the mac if present, otherwise the name
    public String lock(Key key) {
        return StringUtils.isEmptyString(key.mac) ? this.interner.intern(key.name) : this.interner.intern(key.mac);
    }

    public static class Key
            implements Comparable {

        /**
         * Later newKey calls build fresh instances; keys handed out before stay usable but are no
         * longer shared.
         */
        public static void clear() {
            if (map == null) {
                return;
            }
            synchronized (map) {
                map.clear();
            }
        }

        /**
         * With a non-empty mac the first call's name wins: newKey("a","M1") followed by
         * newKey("b","M1") returns the key named "a". With an empty mac, each call returns a new
         * Key.
         */
        public static Key newKey(String name, String mac) {
            if (map != null && !TextUtils.isEmpty(mac)) {
                synchronized (map) {
                    Key ret = map.get(mac);
                    if (ret == null) {
                        ret = new Key(name, mac);
                        map.put(mac, ret);
                    }
                    return ret;
                }
            } else {
                return new Key(name, mac);
            }
        }
        public final String name;
        public final String mac;

        private Key(String name, String mac) {
            this.name = name;
            this.mac = mac;
        }

        @Override
        public String toString() {
            return "[" + name + "," + mac + "]";
        }

        @Override
        public final int hashCode() {
            return HashCode.getHashCode(this, super.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            return ObjectUtils.equals(this, other);
        }

        /**
         * Prefers the mac and falls back to the name when the mac is empty; it is used for channel
         * and logger names.
         */
        public String getTag() {
            return StringUtils.isEmptyString(mac) ? name : mac;
        }

        public boolean isEmpty() {
            return TextUtils.isEmpty(mac) && TextUtils.isEmpty(name);
        }

        @Override
        public int compareTo(Object other) {
            // basicCompareTo's result is returned whenever it is zero or positive; only a negative
            // result goes on to compare macs, and names break a tie only when this key's mac is
            // empty.
            int aux = ObjectUtils.basicCompareTo(this, other);
            if (aux >= 0) {
                return aux;
            } else {
                Key k = (Key) other;
                aux = StringUtils.compare(mac, k.mac);
                if (StringUtils.isEmptyString(mac)) {
                    return aux == 0 ? StringUtils.compare(name, k.name) : aux;
                } else {
                    return aux;
                }
            }
        }
        private static final Map<String, Key> map = new TreeMap<String, Key>();
    }
}
