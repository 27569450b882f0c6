package axs.util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import axs.interfaces.Debugger;

/**
 * Socket and exception helpers.
 */
public class JdkUtil {

    private static final String[] TOS = { "LOWCOST", "RELIABILITY", "THROUGHPUT", "LOWDELAY" };

    private JdkUtil() { }

    /** True for a traffic class (IP type of service) byte. */
    public static boolean isValidTrafficClass(final int tc) { return tc >= 0 && tc <= 255; }

    /** The type of service bits of a traffic class, e.g. "0x10[LOWDELAY]". */
    public static String getTrafficClass(final int tc) {
        final StringBuilder b = new StringBuilder();
        // Flag i is tested at bit i+1, so bits outside the four named ones never appear in the
        // brackets.
        for (int i = 0; i < TOS.length; i++)
            if (TextUtils.getBit(tc, i + 1))
                b.append(b.length() > 0 ? "|" : "").append(TOS[i]);
        return "0x" + TextUtils.hex(tc) + "[" + b + "]";
    }

    /** The innermost cause of t. */
    public static Throwable cause(final Throwable t) {
        Throwable c = t;
        // Stops at a throwable that is its own cause, so such a chain ends; a null t gives null.
        while (c != null && c.getCause() != null && c.getCause() != c)
            c = c.getCause();
        return c;
    }

    /** t and its stack, one frame a line after indent, lines ended by newline. */
    public static String getStackTrace(final Throwable t, final String indent, final String newline) {
        final StringBuilder b = new StringBuilder();
        // A throwable that is its own cause ends the chain here as well.
        for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
            b.append(c == t ? "" : "Caused by: ").append(c).append(newline);
            for (final StackTraceElement e : c.getStackTrace())
                b.append(indent).append("at ").append(e).append(newline);
        }
        return b.toString();
    }

    /** A new socket connected to ip:port within timeout ms. */
    public static Socket getNewPlainSocket(final Debugger debugger, final String ip, final int port, final int timeout) throws IOException {
        return connectOrClose(new Socket(), debugger, ip, port, timeout);
    }

    /** socket connected to ip:port within timeout ms; closed when it cannot connect. */
    public static Socket connectOrClose(final Socket socket, final Debugger debugger, final String ip, final int port, final int timeout) throws IOException {
        try {
            // A timeout of 0 waits without limit, as Socket.connect defines.
            socket.connect(new InetSocketAddress(ip, port), timeout);
            return socket;
        } catch (final IOException | RuntimeException e) {
            debugger.error("connect(" + ip + ":" + port + "," + timeout + "): " + e);
            // Closes the unconnected socket so it is not left open, then rethrows the same
            // exception to the caller.
            socket.close();
            throw e;
        }
    }
}
