// Small stand-in for the midgear I/O library (zcs.midgear): only what this tree calls.
package zcs.midgear.io.protocol;

/**
 * Parser that turns a byte stream into frames of type F, fed one byte at a time.
 */
public abstract class AbstractFrameParser<F> {

    /**
     * Feeds the next byte of the stream (0..255).
     */
    public abstract void parseByte(int b);
}
