package axs.util.ftp;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream that tells a {@link ProgressListener} how many bytes were written.
 * <p>
 * Large writes are passed on in blocks of blockSize bytes, each followed by a report (and by a
 * flush when asked), so the progress moves during a single big write.
 */
public class ProgressOutputStream extends FilterOutputStream {

    private final ProgressListener listener;
    private final long size;
    private final int blockSize;
    private final boolean flushEachBlock;
    private long count;
    private boolean closed;

    /** @param size the bytes expected, negative when unknown */
    public ProgressOutputStream(final ProgressListener listener, final OutputStream out, final long size) {
        // 8192-byte blocks, with no flush between them.
        this(listener, out, size, 8192, false);
    }

    public ProgressOutputStream(final ProgressListener listener, final OutputStream out, final long size,
                                final int blockSize, final boolean flushEachBlock) {
        super(out);
        this.listener = listener;
        this.size = size;
        // A block size below 1 becomes 1 so the write loop always advances.
        this.blockSize = Math.max(1, blockSize);
        this.flushEachBlock = flushEachBlock;
        if (listener != null) {
            listener.setSize(size);
        }
    }

    public long getSize() { return size; }

    @Override
    public void write(final int b) throws IOException {
        // One progress call per byte, so byte-wise writers cause many reports.
        out.write(b);
        count++;
        if (listener != null) {
            listener.progress(count);
        }
    }

    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        int done = 0;
        while (done < len) {
            // E.g. len 20000 with 8192-byte blocks gives 8192, 8192 and 3616, with three progress
            // calls.
            final int n = Math.min(blockSize, len - done);
            // Writes to out directly, because FilterOutputStream's array write would go byte by
            // byte through write(int) and count twice.
            out.write(b, off + done, n);
            done += n;
            count += n;
            if (flushEachBlock) {
                out.flush();
            }
            if (listener != null) {
                listener.progress(count);
            }
        }
    }

    /** Tells the listener the transfer is complete; the wrapped stream is closed too. */
    @Override
    public void close() throws IOException {
        // completed reaches the listener once. FilterOutputStream.close flushes and closes out.
        if (!closed) {
            closed = true;
            if (listener != null) {
                listener.completed(count);
            }
        }
        super.close();
    }
}
