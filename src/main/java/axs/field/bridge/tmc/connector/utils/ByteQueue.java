/*
 * Fixed-capacity ring buffer of bytes. put writes at tail and get reads at head, and both wrap to
 * index 0 after passing max. size counts the stored bytes, so a full queue and an empty one can be
 * told apart, and the fullness checks are all derived from size and max.
 */
package axs.field.bridge.tmc.connector.utils;

import axs.util.MathUtils;

import java.io.Closeable;

public class ByteQueue implements IByteQueue, Closeable {

    private final int max;
    private int head;
    private int tail;
    private int size;
    private byte[] queue;

    public ByteQueue(int max) {
        // Non-positive capacities become 1. The array has max+1 slots, so head and tail run over
        // indexes 0..max.
        this.max = max > 0 ? max : 1;
        this.queue = new byte [ this.max + 1 ];
    }

    public int maxSize() {
        return max;
    }

    public boolean put(int value) {
        if (size == max) {
            return false;
        }
        // Only the low 8 bits of value are stored.
        queue[tail++] = (byte) value;
        if (tail > max) {
            tail = 0;
        }
        size++;
        return true;
    }

    public int size() {
        return size;
    }

    public int available() {
        return max - size;
    }

    public int get() {
        if (size == 0) {
            return -1;
        }
        int value = MathUtils.getUnsignedByte(queue[head++]);
        if (head > max) {
            head = 0;
        }
        size--;
        return value;
    }

    public boolean isFull() {
        return size == max;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * Integer division rounds down: 3 bytes in a queue of 8 gives 37.
     */
    public int getFullPercentage() {
        return 100 * size / max;
    }

    /**
     * Under 1% (for example 1 of 200) is never full and 100% always is, whatever atLeast says.
     */
    public boolean isFull(int atLeast) {
        int ret = getFullPercentage();

        if (ret <= 0) {
            return false;
        }
        if (ret >= 100) {
            return true;
        }
        return (ret >= atLeast);
    }

    @Override
    public String toString() {
        return isEmpty() ? "[]" : "[" + size + "," + max + "," + getFullPercentage() + "%]";
    }

    @Override
    public void close() {
        queue = null;
    }
}
