package axs.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A network input stream counting, for all such streams together, the bytes read.
 */
public class NetInputStream extends FilterInputStream {

    /**
     * Shared by every instance and thread, hence atomic.
     */
    private static final AtomicLong COUNT = new AtomicLong();

    public NetInputStream(final InputStream in) { super(in); }

    /** Bytes read by all the network input streams. */
    public static long getCount() { return COUNT.get(); }

    @Override
    public int read() throws IOException {
        final int b = super.read();
        // -1 marks end of stream and is not a byte.
        if (b >= 0)
            COUNT.incrementAndGet();
        return b;
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        final int n = super.read(b, off, len);
        // Leaves out -1 at end and 0 for empty reads; skip() passes through uncounted.
        if (n > 0)
            COUNT.addAndGet(n);
        return n;
    }
}
