/*
 * Wraps another IOStream so that single-byte reads retry while the wrapped stream reports no data
 * (-1), until a limit in milliseconds has passed since the timer was last restarted. The timer
 * starts at construction and restarts on each getOutputStream call, so a read that follows a
 * request written through that stream gets the full limit.
 */
package axs.field.protocol;

import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TimedIOStream implements IOStream {

    private final IOStream io;

    private final int timeout;

    /**
     * Start of the current wait, compared against timeout by isElapsed.
     */
    private long lastNs = System.nanoTime();

    public TimedIOStream(IOStream io, int timeout) {
        this.io = io;
        this.timeout = timeout;
    }

    @Override
    public void close() throws IOException {
        this.io.close();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new InputStream() {

            @Override
            public int read() throws IOException {
                int b = -1;
                // The wrapped input stream is fetched again on each attempt; -1 is returned once
                // the limit is reached.
                while ((b = TimedIOStream.this.io.getInputStream().read()) == -1) {
                    if (isElapsed())
                        break;
                    else
                        ThreadUtils.suspend();
                }
                return b;
            }
        };
    }

    private boolean isElapsed() {
        return TimeUtils.nanosToMillis(System.nanoTime() - this.lastNs) >= this.timeout;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        this.lastNs = System.nanoTime();
        return this.io.getOutputStream();
    }

    // Static

    public static IOStream timed(IOStream io, int timeout) {
        // Returns io unchanged when it is already timed or when timeout is zero or negative.
        return (!(io instanceof TimedIOStream) && (timeout > 0)) ? new TimedIOStream(io, timeout) : io;
    }
}
