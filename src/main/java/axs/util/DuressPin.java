package axs.util;

/**
 * The PIN that opens under duress when none is set: the PIN plus one, of the same width (the last
 * digits kept when it overflows).
 */
public class DuressPin {

    private DuressPin() { }

    public static String generate(final String pin) {
        // Only decimal PINs get a duress PIN, and anything else gives null.
        if (!TextUtils.isDec(pin))
            return null;
        // BigInteger keeps PINs of any length exact. Leading zeros are lost here and trunc
        // restores the width.
        final java.math.BigInteger next = new java.math.BigInteger(pin).add(java.math.BigInteger.ONE);
        return TextUtils.trunc(next.toString(), pin.length(), true, '0');
    }
}
