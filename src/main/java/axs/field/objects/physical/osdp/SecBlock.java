package axs.field.objects.physical.osdp;

import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * OSDP security control block: length, type (SCS_11 .. SCS_18) and data. Types 15 to 18 carry a
 * 4 byte MAC after the message data; types 17 and 18 also have the data encrypted.
 */
public class SecBlock {

    public static final byte SCS_11 = 0x11; // CP challenge
    public static final byte SCS_12 = 0x12; // PD cryptogram
    public static final byte SCS_13 = 0x13; // CP cryptogram
    public static final byte SCS_14 = 0x14; // PD initial R-MAC
    public static final byte SCS_15 = 0x15; // CP MAC, clear data
    public static final byte SCS_16 = 0x16; // PD MAC, clear data
    public static final byte SCS_17 = 0x17; // CP MAC, encrypted data
    public static final byte SCS_18 = 0x18; // PD MAC, encrypted data

    public static final int MAC_SIZE = 4;

    private final byte[] block;

    /**
     * Reads the block that starts at pos (its length byte) in a received frame.
     */
    public SecBlock(ByteStore buffer, int pos) {
        // The length byte counts itself and the type byte. A block running past the buffer is left
        // all zeros, with the length kept.
        final int length = buffer.array()[pos] & 0xFF;
        this.block = new byte[length];
        if (length > 0 && pos + length <= buffer.array().length)
            System.arraycopy(buffer.array(), pos, block, 0, length);
    }

    /**
     * A block of the given type with its data (e.g. the key selector).
     */
    public SecBlock(byte type, byte... data) {
        this.block = new byte[2 + data.length];
        // The length includes these two header bytes, e.g. SCS_11 with one selector byte gives 03
        // 11 selector.
        block[0] = (byte) block.length;
        block[1] = type;
        System.arraycopy(data, 0, block, 2, data.length);
    }

    public int getLength() {
        return block.length;
    }

    public byte getType() {
        // A block shorter than 2 bytes has type 0, which means no MAC and no encryption.
        return block.length > 1 ? block[1] : 0;
    }

    public int getMacSize() {
        final byte type = getType();
        // All SCS values are positive, so the signed byte comparison covers exactly 0x15..0x18.
        return type >= SCS_15 && type <= SCS_18 ? MAC_SIZE : 0;
    }

    public boolean isEncrypted() {
        final byte type = getType();
        return type == SCS_17 || type == SCS_18;
    }

    public void copyTo(ByteStore buffer) {
        buffer.write(block);
    }

    public static String toString(byte type) {
        switch (type) {
            case SCS_11: return "SCS_11";
            case SCS_12: return "SCS_12";
            case SCS_13: return "SCS_13";
            case SCS_14: return "SCS_14";
            case SCS_15: return "SCS_15";
            case SCS_16: return "SCS_16";
            case SCS_17: return "SCS_17";
            case SCS_18: return "SCS_18";
            default: return "SCS[" + TextUtils.hex(type) + "]";
        }
    }

    @Override
    public String toString() {
        return toString(getType()) + "(" + block.length + ")";
    }
}
