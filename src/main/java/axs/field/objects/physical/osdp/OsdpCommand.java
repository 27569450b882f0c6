package axs.field.objects.physical.osdp;

import axs.util.TextUtils;
import axs.util.time.SmartCounter;

/**
 * An OSDP command waiting to be framed: destination, command code and data, with the retries it
 * has left.
 */
public class OsdpCommand {

    /** Retries of a command until a reply (ACK or data) drops it. */
    private static final int DEFAULT_RETRIES = 3;

    private final byte address;
    public final int cmd;
    public final byte[] data;
    public final int off;
    public final int len;
    /** Whether sending and answers are logged. */
    public final boolean print;
    public final SmartCounter retries = new SmartCounter(DEFAULT_RETRIES);

    public OsdpCommand(byte address, int cmd, byte[] data, boolean print) {
        this.address = address;
        this.cmd = cmd;
        // A null data array becomes an empty one, so len is 0 and toString prints no hex.
        this.data = data == null ? new byte[0] : data;
        this.off = 0;
        this.len = this.data.length;
        this.print = print;
    }

    public byte getAddress() {
        return address;
    }

    public boolean is(int command) {
        // Only the low byte is compared, so for example 0x160 matches 0x60.
        return (cmd & 0xFF) == (command & 0xFF);
    }

    @Override
    public String toString() {
        // The address prints signed, as Java bytes do; retries shows the counter's own text.
        return OsdpPacket.getCmd((byte) cmd) + "@" + address + (len > 0 ? TextUtils.toHexString(data, off, len) : "") + "{" + retries + "}";
    }
}
