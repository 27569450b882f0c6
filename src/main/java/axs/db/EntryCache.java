/*
 * Keeps recent key/value pairs in a fixed-capacity circular buffer and tracks hit and miss
 * counters that callers increment themselves. The counters are guarded by a private lock, while
 * the buffer operations are not synchronized here. toString reports current size, capacity and
 * both counters.
 */
package axs.db;

import axs.util.TextUtils;
import axs.util.collection.CircularBuffer;

/**
 * <p>Title: EntryCache</p>
 */
public class EntryCache
{
    private final CircularBuffer buffer;
    private long miss;
    private long hit;
    private final Object lock = new Object();
    public EntryCache(int size)
    {
        buffer = new CircularBuffer(size);
    }
    protected void putObject(Object key,Object object)
    {
        if(key == null)
        {
            return;
        }
        // A null value removes the key instead of storing it, so null is never cached; a null key
        // is ignored.
        if(object == null)
        {
            buffer.remove(key);
        }
        else
        {
            buffer.put(key,object);
        }
    }

    protected Object getObject(Object key)
    {
        return buffer.get(key);
    }

    public void clear()
    {
        buffer.clear();
    }
    public void hit()
    {
        synchronized(lock)
        {
            hit++;
        }
    }
    public void miss()
    {
        synchronized(lock)
        {
            miss++;
        }
    }
    private String hitMiss()
    {
        synchronized(lock)
        {
            return "hit="+hit+",miss="+miss;
        }
    }
    public boolean isVoid()
    {
        synchronized(lock)
        {
            // True only until the first hit or miss is recorded.
            return hit == 0 && miss == 0;
        }
    }
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(TextUtils.getName(this));
        sb.append("[");
        sb.append("size=").append(buffer.getNumValues()).append(",");
        sb.append("max=").append(buffer.getMaxValues()).append(",");
        sb.append(hitMiss()).append("]");
        return sb.toString();
    }
}
