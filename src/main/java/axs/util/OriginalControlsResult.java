/*
 * Stores a single short as an ExternalizableDbType. copyTo writes it with putShort and set reads
 * it back with getShort, so the stored layout is exactly one short.
 */
package axs.util;

/**
 * The result the controls gave before a semi-automatic decision changed it.
 */
public class OriginalControlsResult extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private short result;

    /**
     * Leaves result 0 until set reads it from a store.
     */
    public OriginalControlsResult() { }

    public OriginalControlsResult(final short result) {
        this.result = result;
    }

    @Override
    public byte getUID() { return 97; }

    @Override
    public void copyTo(final ByteStore s) {
        s.putShort(result);
    }

    @Override
    public void set(final ByteStore s) {
        result = s.getShort();
    }

    @Override
    public String toString() { return "OriginalControlsResult[" + "result=" + result + "]"; }
}
