// Small stand-in for the midgear I/O library (zcs.midgear): only what this tree calls.
package zcs.midgear.io;

/**
 * Growable byte buffer.
 */
public class ByteBuf {
    private byte[] data = new byte[64];
    private int length;

    public void append(byte b) {
        if (length == data.length) {
            byte[] bigger = new byte[data.length * 2];
            System.arraycopy(data, 0, bigger, 0, length);
            data = bigger;
        }
        data[length++] = b;
    }

    /**
     * Drops the last byte; does nothing on an empty buffer.
     */
    public void deleteLast() {
        if (length > 0)
            length--;
    }

    public void clear() {
        length = 0;
    }

    public byte byteAt(int pos) {
        if (pos < 0 || pos >= length)
            throw new IndexOutOfBoundsException("position " + pos + ", length " + length);
        return data[pos];
    }

    /**
     * Snapshot of the current content.
     */
    public ByteStr toByteString() {
        return new ByteStr(data, 0, length);
    }
}
