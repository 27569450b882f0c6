// Small stand-in for the midgear I/O library (zcs.midgear): only what this tree calls.
package zcs.midgear.io;

/**
 * Immutable byte string.
 */
public final class ByteStr {
    private final byte[] bytes;

    /**
     * Copies len bytes of data from off.
     */
    public ByteStr(byte[] data, int off, int len) {
        bytes = new byte[len];
        System.arraycopy(data, off, bytes, 0, len);
    }
}
