package axs.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads another stream a block at a time (what it has, up to a given size) and serves the block's
 * bytes; subclasses may transform each block in getData. With clearAtStreamStart the bytes already
 * waiting when it is made are dropped; with clearAtStreamFlush what is left of a block is dropped
 * when more data waits in the stream.
 */
public class ByteStoreInputStream extends InputStream {

    private final InputStream in;
    private final int size;
    private final boolean clearAtStreamFlush;
    private byte[] block = new byte[0];
    private int index;

    public ByteStoreInputStream(final InputStream in, final int size, final boolean clearAtStreamStart, final boolean clearAtStreamFlush) throws IOException {
        this.in = in;
        // Asking for at least one byte makes in.read block or return -1, never 0, so read does not
        // spin.
        this.size = Math.max(size, 1);
        this.clearAtStreamFlush = clearAtStreamFlush;
        if (clearAtStreamStart)
            in.skip(in.available());
    }

    /** The next block read from the stream, null at its end. */
    protected byte[] getData() throws IOException {
        final byte[] b = new byte[size];
        // The block may be shorter than size: whatever one read returned.
        final int n = in.read(b);
        return n < 0 ? null : ByteStore.getByteArray(b, n);
    }

    private boolean fill() throws IOException {
        // With clearAtStreamFlush, the unread rest of a block is dropped once new data waits, so
        // readers get the newest block.
        if (index < block.length && !(clearAtStreamFlush && in.available() > 0))
            return true;
        final byte[] data = getData();
        if (data == null)
            return false;
        block = data;
        index = 0;
        return true;
    }

    @Override
    public synchronized int read() throws IOException {
        // Loops because a subclass getData may return an empty block.
        while (index >= block.length)
            if (!fill())
                return -1;
        return block[index++] & 0xFF;
    }

    @Override
    public synchronized int read(final byte[] b, final int off, final int len) throws IOException {
        // A zero length returns at once without blocking, as InputStream requires.
        if (len == 0)
            return 0;
        while (index >= block.length)
            if (!fill())
                return -1;
        // A call never spans two blocks.
        final int n = Math.min(len, block.length - index);
        System.arraycopy(block, index, b, off, n);
        index += n;
        return n;
    }

    @Override
    public synchronized int available() throws IOException { return block.length - index + in.available(); }

    @Override
    public void close() throws IOException { in.close(); }
}
