package axs.util;

/**
 * Form in which hidden property values (passwords of configurations, proxy credentials, pin codes)
 * are stored. Values are kept as given: no obfuscation is applied, so none is removed either, the
 * same as the hidden values of the settings files (see Properties.getObfuscated).
 */
public final class PropertyObfuscator {

    private PropertyObfuscator() { }

    /** The stored form of value; null for null. */
    public static String toObfuscated(final String value) {
        return value;
    }

    /** The value of a stored form; null for null. */
    public static String toPlain(final String stored) {
        return stored;
    }

    /** The value of a stored form written by the central server; null for null. */
    public static String toPlainFromHex(final String stored) {
        // The same as toPlain, since no stored form is encoded.
        return toPlain(stored);
    }
}
