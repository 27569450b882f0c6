package axs.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import axs.interfaces.Debugger;

/**
 * A ByteStoreInputStream whose blocks are read by a thread of its own, so that a read waits at
 * most the timeout (ms) for data.
 */
public class ThreadedByteStoreInputStream extends ByteStoreInputStream {

    /**
     * Marks the end of the stream; getData tests it by identity, since the queue cannot hold null.
     */
    private static final byte[] END = new byte[0];

    private final Debugger debugger;
    private final int timeout;
    /**
     * Holds at most 16 blocks; the reader thread waits in put until getData takes one.
     */
    private final BlockingQueue<Object> blocks = new ArrayBlockingQueue<>(16);
    private volatile boolean started;

    public ThreadedByteStoreInputStream(final Debugger debugger, final InputStream in, final int size, final int timeout,
            final boolean clearAtStreamStart, final boolean clearAtStreamFlush) throws IOException {
        super(in, size, clearAtStreamStart, clearAtStreamFlush);
        this.debugger = debugger;
        this.timeout = timeout;
    }

    /**
     * Starts the reader thread on the first getData; later calls return at once.
     */
    private void start() {
        if (started)
            return;
        started = true;
        final Thread t = new Thread(() -> {
            try {
                // Calls the parent's getData, which reads from the underlying stream; null ends
                // the loop.
                for (byte[] b; (b = ThreadedByteStoreInputStream.super.getData()) != null;)
                    blocks.put(b);
                blocks.put(END);
            } catch (final IOException e) {
                // The error takes the place of END, so the next getData after the queued blocks
                // throws it.
                blocks.offer(e);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, "ByteStoreReader");
        // Daemon, so a reader blocked on the stream does not keep the JVM running.
        t.setDaemon(true);
        t.start();
    }

    /** The next block, waiting at most the timeout; null at the end of the stream. */
    @Override
    protected byte[] getData() throws IOException {
        start();
        final Object o;
        try {
            // A timeout leaves the reader thread running, so a block that comes later is still
            // queued for the next call.
            o = blocks.poll(timeout, TimeUnit.MILLISECONDS);
        } catch (final InterruptedException e) {
            // Restores the interrupt flag before turning the interrupt into an IOException.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (o == null)
            throw new SocketTimeoutException("NO DATA IN " + timeout + " ms");
        if (o instanceof IOException) {
            debugger.error("READ FAILED: " + o);
            throw (IOException) o;
        }
        return o == END ? null : (byte[]) o;
    }

    /** The bytes left of the current block and of the blocks the reader thread has queued. */
    @Override
    public synchronized int available() throws IOException {
        // Skips END and errors.
        int n = super.available();
        for (final Object o : blocks)
            if (o instanceof byte[])
                n += ((byte[]) o).length;
        return n;
    }
}
