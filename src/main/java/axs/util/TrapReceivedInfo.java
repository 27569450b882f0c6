/*
 * Carries one trap id as an externalizable record with type code 110; copyTo writes it as a single
 * int and set reads it back.
 */
package axs.util;

/**
 * The SNMP trap definition that raised an event.
 */
public class TrapReceivedInfo extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private int trapId;

    public TrapReceivedInfo() { }

    public TrapReceivedInfo(final int trapId) {
        this.trapId = trapId;
    }

    @Override
    public byte getUID() { return 110; }

    @Override
    public void copyTo(final ByteStore s) {
        s.putInt(trapId);
    }

    @Override
    public void set(final ByteStore s) {
        // Reads in the same order copyTo writes, so the two must change together.
        trapId = s.getInt();
    }

    @Override
    public String toString() { return "TrapReceivedInfo[" + "trapId=" + trapId + "]"; }
}
