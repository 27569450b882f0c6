/*
 * Records sample values, treated as millisecond timestamps, and keeps the count, the latest value
 * and a LongSet bounded by queueMaxSize. From these it reports elapsed time and an arrival rate
 * over the values held in the set. The start time is fixed when the object is created.
 */
package axs.util;

import axs.util.collection.LongSet;
import axs.util.time.TimeUtils;

public class TimeCollector {
    private final long start = System.currentTimeMillis();
    private final LongSet queue; 
    private long last;
    private long count;
    
    public TimeCollector(int queueMaxSize) {
        queue = new LongSet(queueMaxSize);
    }
    
    public long put(long val) {
        count++;
        queue.putValue(val);
        last = val;
        return last();
    }
    
    @Override
    public String toString() {
        return "["+"start="+TextUtils.getPreciseTime(start) +
                (last > 0 ? (",last="+TextUtils.getPreciseTime(last)) : "") +
                (queue.isEmpty() ? "" : (",rate="+rate())) +
                (count > 0 ? ","+count : "") +
                "]";
    }
    
    public long samples() {
        return count;
    }
    
    public long last() {
        return last;
    }
    
    public long elapsed() {
        return elapsed(System.currentTimeMillis());
    }
    
    public long elapsed(long now) {
        // Elapsed time is measured from the latest sample once one is positive, and otherwise from
        // creation.
        return last > 0 ? TimeUtils.elapsed(last, now) : TimeUtils.elapsed(start, now);
    }
    
    public String rate() {
        if (queue.isEmpty())
            return "[no values]";
        long f = (Long) queue.getFirst();
        // The span runs from the value getFirst returns to the latest sample. A zero or negative
        // span reports "[no time]".
        long delta = last - f;
        if (delta <=0)
            return "[no time]";
        
        //msg / msec
        long r = 1000L*queue.size() / delta;
        if (r > 0)
            return "["+r+" msg/sec]";
        
        r = (1000l*60)*queue.size() / delta; 
        return "["+r+" msg/min]";
    }
}
