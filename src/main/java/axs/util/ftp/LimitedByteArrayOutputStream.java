package axs.util.ftp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A byte array output stream that refuses to grow past a maximum size: a write that would pass it
 * writes nothing and throws {@link UncheckedIOException} ({@link IOException} from
 * {@link #write(byte[])}). A maximum of 0 or less means no limit.
 */
public class LimitedByteArrayOutputStream extends ByteArrayOutputStream {

    private final int maxSize;

    public LimitedByteArrayOutputStream(final int initialSize, final int maxSize) {
        // The buffer starts no larger than the limit and at least 1 byte: (1024, 100) starts at
        // 100, (0, 0) at 1.
        super(Math.max(1, maxSize > 0 ? Math.min(initialSize, maxSize) : initialSize));
        this.maxSize = maxSize;
    }

    private void check(final int more) throws IOException {
        // Widened to long so count plus a large len cannot wrap negative and slip under the limit.
        if (maxSize > 0 && (long) count + more > maxSize) {
            throw new IOException("Size limit of " + maxSize + " bytes exceeded.");
        }
    }

    /** Empties the stream so it can be used again. */
    public synchronized void rewind() { reset(); }

    @Override
    public synchronized void write(final int b) {
        try {
            check(1);
        } catch (IOException e) {
            // These overrides cannot declare IOException because ByteArrayOutputStream's versions
            // do not, hence the unchecked wrapper.
            throw new UncheckedIOException(e);
        }
        super.write(b);
    }

    @Override
    public synchronized void write(final byte[] b, final int off, final int len) {
        try {
            check(len);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.write(b, off, len);
    }

    /** Like write(byte[]) but throws IOException when the limit would be passed. */
    @Override
    public void write(final byte[] b) throws IOException {
        // Checked before any byte is written, so a refused write leaves the content unchanged.
        check(b.length);
        super.write(b, 0, b.length);
    }
}
