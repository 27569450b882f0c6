package axs.net.telnet;

import java.io.IOException;
import java.net.Socket;

/**
 * A client socket that expires after a period without activity.
 */
public class TimedSocket {

    /** Read timeout of the socket; the inactivity is checked at least this often. */
    private static final int POLL_MILLIS = 1000;

    private final Socket socket;
    private final long timeoutMillis;
    /**
     * Set at construction, so the timeout counts from the connection even before any input.
     */
    private volatile long lastActivity = System.currentTimeMillis();

    /**
     * @param timeoutMillis inactivity after which the session expires, 0 for never.
     */
    public TimedSocket(Socket socket, long timeoutMillis) throws IOException {
        this.socket = socket;
        this.timeoutMillis = timeoutMillis;
        // Reads wake at least every second, or sooner for a shorter timeout (300 ms gives 300); a
        // timeout of 0 leaves reads blocking without limit.
        socket.setSoTimeout(timeoutMillis > 0 ? (int) Math.min(POLL_MILLIS, timeoutMillis) : 0);
    }

    public Socket getSocket() {
        return socket;
    }

    public String getClientAddress() {
        return socket.getInetAddress().getHostAddress() + ":" + socket.getPort();
    }

    /** Marks the session as active now. */
    public void touch() {
        lastActivity = System.currentTimeMillis();
    }

    /** True when the session had no activity for longer than the timeout. */
    public boolean isExpired() {
        // A timeout of 0 or below never expires.
        return timeoutMillis > 0 && System.currentTimeMillis() - lastActivity > timeoutMillis;
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
    }

    public String toString() {
        return "TimedSocket[" + getClientAddress() + ",timeout=" + timeoutMillis + "]";
    }
}
