package axs.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A network output stream counting, for all such streams together, the bytes written.
 */
public class NetOutputStream extends FilterOutputStream {

    private static final AtomicLong COUNT = new AtomicLong();

    public NetOutputStream(final OutputStream out) { super(out); }

    /** Bytes written by all the network output streams. */
    public static long getCount() { return COUNT.get(); }

    @Override
    public void write(final int b) throws IOException {
        out.write(b);
        COUNT.incrementAndGet();
    }

    /**
     * Passes the array straight on instead of FilterOutputStream's per-byte loop; write(byte[])
     * lands here too, so each byte counts once.
     */
    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        out.write(b, off, len);
        // Counted only after the write returned; a failed write adds nothing.
        COUNT.addAndGet(len);
    }
}
