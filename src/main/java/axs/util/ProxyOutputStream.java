/*
 * Forwards each write, flush and close unchanged to the wrapped stream, so a subclass overrides
 * only the calls it needs to alter.
 */
package axs.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream passing everything to another one; subclasses change what they need.
 */
public class ProxyOutputStream extends OutputStream {

    private final OutputStream out;

    public ProxyOutputStream(final OutputStream out) { this.out = out; }

    @Override
    public void write(final int b) throws IOException { out.write(b); }

    /**
     * Passes the whole array range on in one call instead of OutputStream's byte-by-byte default,
     * so bulk writes stay bulk writes.
     */
    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException { out.write(b, off, len); }

    @Override
    public void flush() throws IOException { out.flush(); }

    @Override
    public void close() throws IOException { out.close(); }
}
