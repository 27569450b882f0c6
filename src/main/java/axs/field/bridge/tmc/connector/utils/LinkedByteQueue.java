/*
 * Byte queue built from a list of ByteQueue segments. put appends to the last segment, adding a
 * new one sized by the subclass's sizeFor when the last is full, and get drains the first segment
 * and drops it once it is empty. From construction until close the list holds at least one
 * segment. When a lone segment larger than the base block empties, it is replaced by a fresh
 * block-sized one, so memory returns to its starting size.
 */
package axs.field.bridge.tmc.connector.utils;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.file.IOUtils;

import java.io.Closeable;
import java.util.LinkedList;

public abstract class LinkedByteQueue extends ProxyDebugger implements IByteQueue, Closeable {
    private final int block;
    private final LinkedList<ByteQueue> queues;

    public LinkedByteQueue(Debugger dbg, int block) {
        super(dbg);
        this.block = block;
        this.queues = new LinkedList<ByteQueue>();
        clear();
    }

    /**
     * Receives the current segment count, which is at least 1, and returns the capacity of the
     * next segment to add.
     */
    protected abstract int sizeFor(int queues);

    protected final int blockSize() { return block; }

    private ByteQueue putQueue() {
        if (queues.getLast().isFull()) {

            int size = sizeFor(queues.size());
            queues.add(new ByteQueue(size));
            debug("queue.expand.at(" + size() + ").of(" + size + ") -> " + toString(isDeepDebug()));
        }
        return queues.getLast();
    }

    public boolean put(int value) {
        return putQueue().put(value);
    }

    public int get() {
        final ByteQueue first = queues.getFirst();
        int ret = first.get();
        if (first.isEmpty()) {
            // Emptied segments ahead of the last are discarded. The final segment is kept, so put
            // always has a target.
            if (queues.size() > 1) {
                ByteQueue queue = queues.removeFirst();
                int size = queue.maxSize();
                queue.close();
                debug("queue.shrink.at(" + size() + ").of(" + size + ") -> " + toString(isDeepDebug()));
            } else {
                if (first.maxSize() > block) {
                    clear();
                    debug("queue.clear() -> " + toString(isDeepDebug()));
                }
            }
        }
        return ret;
    }

    public int size() {
        int ret = 0;
        for (ByteQueue queue: queues) {
            ret += queue.size();
        }
        return ret;
    }

    public int maxSize() {
        int ret = 0;
        for (ByteQueue queue: queues) {
            ret += queue.maxSize();
        }
        return ret;
    }

    public int getFullPercentage() {
        return 100 * size() / maxSize();
    }

    public boolean isEmpty() {
        return queues.size() == 1 && queues.getFirst().isEmpty();
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean isFull) {
        return TextUtils.getName(this) + "[" + size() + "/" + maxSize() + "," + queues.size() + (isFull ? "," + block : "") + "," + getFullPercentage() + "%]";
    }

    public void clear() {
        close();
        queues.add(new ByteQueue(block));
    }

    @Override
    public void close() {
        for (ByteQueue queue: queues) {
            IOUtils.closeQuietly(queue);
        }
        // Leaves no segments at all, so clear must run before put or get, because they call
        // getLast and getFirst.
        queues.clear();
    }
}
