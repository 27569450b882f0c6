package axs.util.net;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A MAC address of six bytes, written "00:11:22:AA:BB:CC".
 */
public class Mac implements Serializable {

    private static final long serialVersionUID = 1L;

    private final byte[] address;

    /** @param address the bytes of the address; null gives six zero bytes */
    public Mac(final byte[] address) {
        // The array is copied, so later changes to the caller's array do not change this Mac; an
        // array of another length is kept at that length.
        this.address = address == null ? new byte[6] : address.clone();
    }

    /**
     * Reads "00:11:22:aa:bb:cc", "00-11-22-AA-BB-CC" or "001122AABBCC".
     *
     * @throws IllegalArgumentException when the text is not a MAC address
     */
    public static Mac parse(final String text) {
        // Separators are removed before the length check, so "00-11-22-AA-BB-CC" becomes twelve
        // hex digits; null becomes "" and fails the check.
        final String hex = text == null ? "" : text.replaceAll("[:\\-.\\s]", "");
        if (!hex.matches("[0-9A-Fa-f]{12}")) {
            throw new IllegalArgumentException("Not a MAC address: " + text);
        }
        final byte[] b = new byte[6];
        for (int i = 0; i < 6; i++) {
            // Each pair gives 0..255 and is cast to a signed byte, e.g. "AA" is 170, stored as
            // -86.
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new Mac(b);
    }

    /**
     * A copy, so callers cannot change the address.
     */
    public byte[] getAddress() { return address.clone(); }

    /** "00:11:22:AA:BB:CC". */
    public String getString() {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < address.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // The mask keeps a negative byte to two digits: -86 prints "AA", not "FFFFFFAA".
            sb.append(String.format("%02X", address[i] & 0xFF));
        }
        return sb.toString();
    }

    @Override
    public boolean equals(final Object o) { return o instanceof Mac && Arrays.equals(address, ((Mac) o).address); }

    @Override
    public int hashCode() { return Arrays.hashCode(address); }

    @Override
    public String toString() { return getString(); }
}
