package axs.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Collects what is written in a buffer of a given size and passes it on as one block on flush
 * (or when the buffer is full); subclasses may transform the block in getData.
 */
public class ByteStoreOutputStream extends OutputStream {

    private final OutputStream out;
    private final ByteStore buffer;

    public ByteStoreOutputStream(final OutputStream out, final int size) {
        this.out = out;
        this.buffer = new ByteStore(size);
    }

    /** The bytes collected so far. */
    protected byte[] getData() throws IOException { return buffer.toArray(); }

    @Override
    public synchronized void write(final int b) throws IOException {
        // Flushing first keeps each block to at most size bytes.
        if (buffer.isFull())
            flush();
        buffer.putByte((byte) b);
    }

    @Override
    public synchronized void flush() throws IOException {
        if (buffer.getPosition() > 0) {
            // getData must run before rewind, since it copies up to the cursor.
            final byte[] data = getData();
            buffer.rewind();
            // The buffer is already rewound, so if this write throws, the block is lost, not
            // resent.
            out.write(data);
        }
        out.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        // Passes on the collected bytes before the underlying stream closes.
        flush();
        out.close();
    }
}
