/*
 * InputStream fed by putString, which queues each char, with only its low byte kept. read drains
 * the bytes in order and returns -1 whenever the queue is empty, even if more text arrives later.
 * Reads, availability checks and puts all lock the queue, so a writer thread and a reader thread
 * can share it.
 */
package axs.field.bridge.tmc.connector.utils;

import axs.interfaces.Debugger;
import axs.util.file.IOUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class StringInputStream extends InputStream {

    private final IByteQueue queue;
    private final boolean errorCheck;
    private final Closeable closeable;
    private boolean closed;

    /**
     * expand picks a growing linked queue; otherwise a ByteQueue of max bytes rejects input once
     * it is full. errorCheck turns rejected bytes and use after close into IOExceptions. Without
     * it, rejected bytes are dropped silently.
     */
    public StringInputStream(Debugger dbg, final int max, final boolean errorCheck, boolean expand) {
        this.queue = expand ? new ExpandableInputQueue(dbg, max) : new ByteQueue(max);
        this.closeable = queue instanceof Closeable ? (Closeable) queue : null;
        this.errorCheck = errorCheck;
    }

    public StringInputStream(final int max) {
        this(null, max, false, false);
    }

    public StringInputStream() {
        this(1024);
    }

    @Override
    public int read() throws IOException {
        check();
        synchronized (queue) {
            return queue.get();
        }
    }

    @Override
    public int available() throws IOException {
        check();
        synchronized (queue) {
            return queue.size();
        }
    }

    public void putString(String value) throws IOException {
        check();
        if (value == null) {
            return;
        }
        synchronized (queue) {
            for (int i = 0; i < value.length(); i++) {
                // If the queue fills partway through a string, the characters already queued stay
                // there.
                if (!queue.put(value.charAt(i)) && errorCheck) {
                    throw new IOException("StringInputStream queue is full!");
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        this.closed = true;
        IOUtils.closeQuietly(closeable);
        super.close();
    }

    private void check() throws IOException {
        if (errorCheck && closed) {
            throw new IOException("StringInputStream closed.");
        }
    }
}
