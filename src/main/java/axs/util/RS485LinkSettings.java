package axs.util;

/**
 * A device on an RS485 line, at its address.
 */
public class RS485LinkSettings extends DeviceLinkSettings {

    private static final long serialVersionUID = 1L;

    private final byte address;

    public RS485LinkSettings(final byte address) { this.address = address; }

    public byte getAddress() { return address; }

    /**
     * The byte is signed, so an address above 127 prints as a negative number.
     */
    @Override
    public String toString() { return "RS485[" + address + "]"; }
}
