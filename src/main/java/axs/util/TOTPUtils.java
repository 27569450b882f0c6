/*
 * Derives the current six digit code of a key by HMAC-SHA1 over the number of 30 second steps.
 */
package axs.util;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Time based one time passwords (RFC 6238: HMAC-SHA1, 30 seconds, 6 digits).
 */
public class TOTPUtils {

    private static final long STEP = 30_000L;
    private static final int DIGITS = 6;

    private TOTPUtils() { }

    /** The code of key now, 6 digits. */
    public static String getTOTPCode(final byte[] key) {
        try {
            final Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            // The counter is whole 30 second steps since the epoch, as 8 big endian bytes.
            final byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / STEP).array());
            // The low 4 bits give an offset of 0 to 15, so o + 3 stays within the 20 byte digest.
            final int o = h[h.length - 1] & 0xF;
            // Masking the top bit keeps the value positive.
            final int bin = ((h[o] & 0x7F) << 24) | ((h[o + 1] & 0xFF) << 16) | ((h[o + 2] & 0xFF) << 8) | (h[o + 3] & 0xFF);
            // Zero padding turns a remainder of 42 into "000042".
            return BaseTextUtils.addChars(Integer.toString(bin % 1_000_000), DIGITS, true, '0');
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

}
