/*
 * OutputStream that collects written bytes in a queue and hands them back line by line through
 * getString. Writes and getString lock the queue, so one thread can write while another reads.
 * expand selects a growing queue, and errorCheck decides whether a full queue or a closed stream
 * raises IOException.
 */
package axs.field.bridge.tmc.connector.utils;

import axs.interfaces.Debugger;
import axs.util.file.IOUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public class StringOutputStream extends OutputStream {

    private final IByteQueue queue;
    private final boolean errorCheck;
    private final Closeable closeable;
    /**
     * Bytes that getString skips. The references are final, but callers can still change the
     * contents of these arrays.
     */
    public final byte[] discard;
    public final byte[] terminator;
    private boolean closed;

    public StringOutputStream(Debugger dbg, final int max, final boolean errorCheck, boolean expand) {
        this.queue = expand ? new ExpandableOutputQueue(dbg, max) : new ByteQueue(max);
        this.closeable = queue instanceof Closeable ? (Closeable) queue : null;
        this.discard = new byte [] { '\0', '\r' };
        this.terminator = new byte [] { '\n' };
        this.errorCheck = errorCheck;
    }

    public StringOutputStream(final int max) {
        this(null, max, false, false);
    }

    public StringOutputStream() {
        this(1024);
    }

    @Override
    public void write(int value) throws IOException {
        check();
        synchronized (queue) {
            if (!queue.put(value) && errorCheck) {
                throw new IOException("StringOutputStream queue is full!");
            }
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws IOException {
        check();
        // These are the usual OutputStream.write argument checks. The off + len < 0 test catches
        // int overflow, for example off 1 with len Integer.MAX_VALUE.
        if (buf == null) {
            throw new NullPointerException();
        } else if ((off < 0) || (off > buf.length) || (len < 0) ||
                ((off + len) > buf.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }
        synchronized (queue) {
            for (int i = 0; i < len; i++) {
                if (!queue.put(buf[off + i]) && errorCheck) {
                    throw new IOException("StringOutputStream queue is full!");
                }
            }
        }
    }

    /**
     * Drains up to and including the next '\n' and drops '\0' and '\r'. With "ab\r\ncd" queued, it
     * returns "ab" and leaves "cd", which the next call returns once the queue runs out. An empty
     * queue gives "".
     */
    public String getString() throws IOException {
        check();
        synchronized (queue) {
            final int length = queue.size();
            if (length <= 0) {
                return "";
            }
            final StringBuffer value = new StringBuffer(length);
            while (true) {
                int c = queue.get();
                if (c == -1) {
                    break;
                }
                // Each queued value becomes one char, so multi-byte encodings are not reassembled.
                char ch = (char) c;
                if (StringUtils.match(discard, ch)) {
                    continue;
                }
                if (StringUtils.match(terminator, ch)) {
                    break;
                }
                value.append(ch);
            }
            return value.toString();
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
            throw new IOException("StringOutputStream closed.");
        }
    }
}
