/*
 * Loads audio resources from the classpath as byte arrays and keeps them in a FastCircularBuffer
 * sized by the constructor, so repeated plays of one name skip the resource read. Each caller gets
 * a new ByteArrayInputStream over the cached bytes, so every stream starts at the beginning. Map
 * access is guarded by the map's own lock, while loading is serialized per interned name.
 */
package axs.threadObjects.reader;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.FastCircularBuffer;
import axs.util.collection.LimitedMap;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class AudioCache extends ProxyDebugger{
    private final LimitedMap map;

    public AudioCache(Debugger parent,int size){
        super(parent);
        map = new FastCircularBuffer(size);
    }

    /**
     * lang must not be null because it is interned before any emptiness check; interning makes
     * equal names one object for the lock taken in getBytes.
     */
    public InputStream is(String lang){
        byte[] bytes=getBytes(lang.intern());
        return bytes==null?null:new ByteArrayInputStream(bytes);
    }

    private byte[] get(String name){
        synchronized (map) {
            return (byte[]) map.get(name);
        }
    }

    /**
     * A null result from a failed load is never stored, so a missing resource is looked up again
     * on the next call.
     */
    private byte[] put(String name,byte[] bytes){
        if (bytes != null) {
            synchronized (map) {
                map.put(name, bytes);
            }
        }
        return bytes;
    }

    private byte[] getBytes(String name){
        if(TextUtils.isEmpty(name)){
            return null;
        }
        synchronized (name){
            byte[] got = get(name);
            if (got != null) {
                return got;
            }
            debug("loading "+name);
            InputStream is = null;
            try {
                is = AudioDisplayLocal.class.getResourceAsStream(name);
                if (is == null) {
                    return null;
                }
                return put(name, FileUtils.loadBytes(is));
            } catch (Throwable t) {
                error(t);
            } finally {
                IOUtils.closeQuietly(is);
            }
            return null;
        }
    }
}
