/*
 * Linked byte queue whose added segments grow linearly. With block 100, the segments hold 100,
 * 100, 200, 300 bytes and so on.
 */
package axs.field.bridge.tmc.connector.utils;

import axs.interfaces.Debugger;
import axs.util.MathUtils;

public class ExpandableByteQueue extends LinkedByteQueue {
    public ExpandableByteQueue(Debugger dbg, int block) {
        super(dbg, block);
    }

    @Override protected int sizeFor(int queues) {
        return MathUtils.getRightInt(mul(queues, blockSize()));
    }

    /**
     * The product is formed in long so it does not wrap around as an int would.
     */
    public static long mul(long a, long b) {
        return a * b;
    }

    public static long pow(long queues, long blockSize) {
        return MathUtils.pow((long)2, queues - 1) * blockSize;
    }
}
