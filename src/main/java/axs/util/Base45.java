/*
 * Decodes Base45 text into bytes: each group of three characters gives two bytes, and a final
 * group of two characters gives one byte.
 */
package axs.util;

import java.io.ByteArrayOutputStream;

/**
 * Base45 (RFC 9285), the text encoding of the data of QR codes.
 */
public class Base45 {

    private static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    private Base45() { }

    public static byte[] decode(final String s) {
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i += 3) {
            final int n = Math.min(3, s.length() - i);
            // A single character left over at the end cannot hold a byte, so it is rejected.
            if (n < 2)
                throw new IllegalArgumentException("INVALID BASE45 LENGTH: " + s.length());
            int v = 0;
            // Digits are read from last to first, so the first character is the least significant:
            // "A1" gives 1*45+10 = 55.
            for (int j = n - 1; j >= 0; j--) {
                final int d = ALPHABET.indexOf(s.charAt(i + j));
                if (d < 0)
                    throw new IllegalArgumentException("INVALID BASE45 CHARACTER AT " + (i + j));
                v = v * 45 + d;
            }
            if (n == 3) {
                // Three characters can reach 45*45*45-1 = 91124, which is above the two-byte limit
                // of 65535.
                if (v > 0xFFFF)
                    throw new IllegalArgumentException("INVALID BASE45 VALUE AT " + i);
                b.write(v >> 8);
            } else if (v > 0xFF)
                throw new IllegalArgumentException("INVALID BASE45 VALUE AT " + i);
            b.write(v & 0xFF);
        }
        return b.toByteArray();
    }
}
