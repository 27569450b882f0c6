package axs.util.net;

/**
 * What the bits of a MAC address tell: the manufacturer prefix (OUI), whether it is a unicast or
 * multicast address and whether it is globally unique or locally administered.
 */
public class MacInfo {

    private final String text;
    private final Mac mac;

    /** @param mac the address in any form {@link Mac#parse} reads; any other text is kept as is */
    public MacInfo(final String mac) {
        this.text = mac;
        Mac m;
        // Invalid text does not throw: mac stays null, and every query then answers "" or false.
        try {
            m = Mac.parse(mac);
        } catch (IllegalArgumentException e) {
            m = null;
        }
        this.mac = m;
    }

    /** The first three bytes, "00:11:22"; "" when not valid. */
    public String getOui() { return mac == null ? "" : mac.getString().substring(0, 8); }

    /**
     * Bit 0x01 of the first byte is the multicast bit, e.g. 01:00:5E:... is multicast.
     */
    public boolean isMulticast() { return mac != null && (mac.getAddress()[0] & 0x01) != 0; }

    /**
     * Bit 0x02 of the first byte marks a locally administered address.
     */
    public boolean isLocallyAdministered() { return mac != null && (mac.getAddress()[0] & 0x02) != 0; }

    /** e.g. "00:11:22:AA:BB:CC (OUI 00:11:22, unicast, global)"; the text as given when not valid. */
    @Override
    public String toString() {
        if (mac == null) {
            // String.valueOf, so a null text prints "null".
            return String.valueOf(text);
        }
        return mac.getString() + " (OUI " + getOui() + ", " + (isMulticast() ? "multicast" : "unicast") + ", "
            + (isLocallyAdministered() ? "local" : "global") + ")";
    }
}
