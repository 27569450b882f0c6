/*
 * Wraps an input stream so every byte read passes through unchanged while a line describing it
 * goes to the debugger. The inherited read(byte[]) reaches the ranged read below, so it is logged
 * too.
 */
package axs.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import axs.interfaces.Debugger;

/**
 * An InputStream writing what is read from it to a debugger.
 */
public class DebugInputStream extends FilterInputStream {

    private final Debugger debugger;

    public DebugInputStream(final InputStream in, final Debugger debugger) {
        super(in);
        this.debugger = debugger;
    }

    @Override
    public int read() throws IOException {
        final int b = super.read();
        // A negative b marks end of stream. The cast to byte only shapes the hex text; the int is
        // returned unchanged.
        debugger.debug("READ: " + (b < 0 ? "EOF" : TextUtils.hex((byte) b)));
        return b;
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        final int n = super.read(b, off, len);
        // At end of stream (n is -1) or on an empty read, only the count is logged, as "READ[-1]:
        // ".
        debugger.debug("READ[" + n + "]: " + (n <= 0 ? "" : ByteStore.toByteString(b, off, n)));
        return n;
    }
}
