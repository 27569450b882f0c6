/*
 * Counts the bytes passing through read, read into an array and skip, and reports the running
 * total to the listener after each call that moved data. The listener learns the expected size at
 * construction and gets completed with the total once, on the first close; with a null listener
 * only counting happens.
 */
package axs.util.ftp;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that tells a {@link ProgressListener} how many bytes were read.
 */
public class ProgressInputStream extends FilterInputStream {

    private final ProgressListener listener;
    private final long size;
    private long count;
    private boolean closed;

    /** @param size the bytes expected, negative when unknown */
    public ProgressInputStream(final ProgressListener listener, final InputStream in, final long size) {
        super(in);
        this.listener = listener;
        this.size = size;
        if (listener != null) {
            listener.setSize(size);
        }
    }

    public long getSize() { return size; }

    private void add(final long n) {
        // Leaves out end of stream (-1) and zero-length results, so the count never drops and no
        // empty report is sent.
        if (n > 0) {
            count += n;
            if (listener != null) {
                listener.progress(count);
            }
        }
    }

    @Override
    public int read() throws IOException {
        final int b = super.read();
        if (b >= 0) {
            add(1);
        }
        return b;
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        final int n = super.read(b, off, len);
        add(n);
        return n;
    }

    @Override
    public long skip(final long n) throws IOException {
        final long s = super.skip(n);
        add(s);
        return s;
    }

    /**
     * Refusing mark keeps callers from rereading bytes that were already counted.
     */
    @Override
    public boolean markSupported() { return false; }

    @Override
    public void close() throws IOException {
        if (!closed) {
            closed = true;
            if (listener != null) {
                listener.completed(count);
            }
        }
        super.close();
    }
}
