package zcs.midgear.io.protocol;

import zcs.midgear.io.ByteBuf;
import zcs.midgear.io.ByteStr;

/**
 * The frame parser that simply accumulates byte string between its bounds.
 * Child classes implements specific algorithms to know when a byte string can be returned.
 */
public abstract class Accumulator<F> extends AbstractFrameParser<F> {
    public enum Action {ACCUMULATE, SKIP, RESET}

    protected ByteBuf buf = new ByteBuf();
    private int position = 0;

    /** Reset to parsing new segments (i.e. packets) */
    public void reset() {
        // Position and buffer length must be cleared together, since position indexes into the
        // buffer.
        position = 0;
        buf.clear();
    }

    @Override
    public final void parseByte(int b) {
        buf.append((byte) b);
        // The byte is appended before parse runs, so parse sees it at index pos() and can look
        // back with prev(n).
        switch (parse(b)) {
            case ACCUMULATE: position++; break;
            // SKIP removes the just-appended byte and leaves position unchanged, so the buffer
            // never holds skipped bytes.
            case SKIP:  buf.deleteLast(); break;
            // RESET drops everything accumulated, including the current byte.
            case RESET: reset(); break;
        }
    }

    protected abstract Action parse(int b);

    /** Current parsing position (last index in buffer) */
    protected int pos() {
        return position;
    }

    /**
     * Return the byte at the specified position in the buffer.
     * @param pos      position in the buffer
     */
    protected byte byteAt(int pos) {
        return buf.byteAt(pos);
    }

    /** Return the previous byte. */
    protected byte prev() {
        return prev(1);
    }

    /**
     * Return the byte n-th position away from the current byte.
     * Returns current byte if n == 0, previous byte if n == 1,
     * next byte if n == -1.
     */
    protected byte prev(int n) {
        return byteAt(position - n);
    }

    protected ByteStr toByteString() {
        return buf.toByteString();
    }
}
