/*
 * Growable byte queue that wraps one ByteQueue and swaps it for one of twice the capacity when it
 * is full. Once a grown queue drains, it goes back to the starting capacity, and each resize is
 * reported through the debugger.
 */
package axs.field.bridge.tmc.connector.utils;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class DoubleSizeByteQueue extends ProxyDebugger implements IByteQueue {

    private final int max;
    private ByteQueue queue;

    public DoubleSizeByteQueue(Debugger dbg, final int max) {
        super(dbg);

        this.max = max;
        this.queue = new ByteQueue(max);
    }

    public boolean put(int value) {

        if (queue.isFull()) {
            // size equals capacity here. With max 4, the fifth put moves the four bytes, in order,
            // into a queue of 8.
            final int max = queue.size() * 2;   //double size
            final ByteQueue intermediate = new ByteQueue(max);
            while (!queue.isEmpty()) {
                intermediate.put(queue.get());
            }
            this.queue = intermediate;
            debug("queue.resize(" + max + ") -> " + toString());
        }
        return queue.put(value);
    }

    public int get() {
        final int ret = queue.get();
        // The queue is reset only when it is empty, so no bytes are lost.
        if (queue.isEmpty() && queue.available() > max) {
            this.queue = new ByteQueue(max);     //reset
            debug("queue.resize(" + max + ") -> " + toString());
        }
        return ret;
    }

    public int size() {
        return queue.size();
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + queue;
    }
}
