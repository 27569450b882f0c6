package axs.field.objects.physical.osdp;

import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * A reply received from an OSDP reader: security block (or null) and the payload
 * made of the reply code followed by the (decrypted) data.
 */
public class OsdpPacket {

    private final SecBlock secBlock;
    private final ByteStore payload;
    private final int bytes;

    /**
     * @param bytes frame length on the line
     */
    public OsdpPacket(byte ctrl, SecBlock secBlock, ByteStore payload, int bytes) {
        this.secBlock = secBlock;
        this.payload = payload;
        this.bytes = bytes;
    }

    /** Control bit 2: the frame ends with a CRC-16 instead of a checksum. */
    public static boolean crc(byte ctrl) {
        // Mask 0x04: when the bit is clear, the frame ends with a one-byte checksum.
        return (ctrl & 0x04) != 0;
    }

    /** Control bit 3: a security control block follows the control byte. */
    public static boolean encrypted(byte ctrl) {
        return (ctrl & 0x08) != 0;
    }

    public byte getReply() {
        // Always reads the first array byte, whatever the current cursor position.
        return payload.array()[0];
    }

    public ByteStore getPayload() {
        return payload;
    }

    /** Places the payload cursor on the first data byte, after the reply code. */
    public void seekToData() {
        // Position 1 skips the reply code byte; data readers such as DeviceStatus.setInput read
        // from here.
        payload.seek(1);
    }

    /** Reply code plus data bytes. */
    public int getLength() {
        return payload.size();
    }

    /** Frame bytes on the line. */
    public int getBytes() {
        return bytes;
    }

    /** Error code of a NAK reply. */
    public byte getErrorCode() {
        // Returns 0 (NO_ERROR) when the NAK carries no data byte.
        return payload.size() > 1 ? payload.array()[1] : 0;
    }

    /** Name of an OSDP command or reply code. */
    public static String getCmd(byte code) {
        // Masked to unsigned, so codes 0x80 and 0x90 match even though their byte value is
        // negative.
        switch (code & 0xFF) {
            case 0x40: return "osdp_ACK";
            case 0x41: return "osdp_NAK";
            case 0x45: return "osdp_PDID";
            case 0x46: return "osdp_PDCAP";
            case 0x48: return "osdp_LSTATR";
            case 0x49: return "osdp_ISTATR";
            case 0x4A: return "osdp_OSTATR";
            case 0x4B: return "osdp_RSTATR";
            case 0x50: return "osdp_RAW";
            case 0x51: return "osdp_FMT";
            case 0x53: return "osdp_KEYPPAD";
            case 0x54: return "osdp_COM";
            case 0x60: return "osdp_POLL";
            case 0x61: return "osdp_ID";
            case 0x62: return "osdp_CAP";
            case 0x64: return "osdp_LSTAT";
            case 0x65: return "osdp_ISTAT";
            case 0x66: return "osdp_OSTAT";
            case 0x67: return "osdp_RSTAT";
            case 0x68: return "osdp_OUT";
            case 0x69: return "osdp_LED";
            case 0x6A: return "osdp_BUZ";
            case 0x6B: return "osdp_TEXT";
            case 0x6D: return "osdp_TDSET";
            case 0x6E: return "osdp_COMSET";
            case 0x75: return "osdp_KEYSET";
            case 0x76: return "osdp_CHLNG/CCRYPT";
            case 0x77: return "osdp_SCRYPT";
            case 0x78: return "osdp_RMAC_I";
            case 0x79: return "osdp_BUSY";
            case 0x80: return "osdp_MFG";
            case 0x90: return "osdp_MFGREP";
            default: return "osdp[" + TextUtils.hex(code) + "]";
        }
    }

    /** Meaning of a NAK error code. */
    public static String getErrorCode(byte code) {
        // The switch is on the signed byte, so codes of 0x80 and above print as negative numbers
        // in the default text.
        switch (code) {
            case 0: return "NO_ERROR";
            case 1: return "BAD_CHECKSUM_OR_CRC";
            case 2: return "BAD_COMMAND_LENGTH";
            case 3: return "UNKNOWN_COMMAND";
            case 4: return "BAD_SEQUENCE";
            case 5: return "UNSUPPORTED_SECURITY_BLOCK";
            case 6: return "ENCRYPTED_COMMUNICATION_REQUIRED";
            case 7: return "BIO_TYPE_NOT_SUPPORTED";
            case 8: return "BIO_FORMAT_NOT_SUPPORTED";
            case 9: return "UNABLE_TO_PROCESS";
            default: return "ERROR[" + code + "]";
        }
    }

    @Override
    public String toString() {
        return getCmd(getReply()) + (secBlock == null ? "" : "[" + secBlock + "]") + payload.toHexString();
    }
}
