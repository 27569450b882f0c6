package axs.util;

/**
 * Names of the biometric technologies and template types, for messages.
 */
public class BiometryUtils {

    private static final String[] TECHNOLOGIES = { "FINGER", "FACE" };
    /** Fingerprint template type 1: the classic Suprema format. */
    private static final byte SUPREMA = 1;

    private BiometryUtils() { }

    /**
     * The technology is an index into TECHNOLOGIES: 0 FINGER, 1 FACE.
     */
    public static String getBioTechnologyString(final byte technology) { return TextUtils.getString(TECHNOLOGIES, technology); }

    public static String getTemplateTypeString(final byte technology, final byte type) {
        // Only technology 0 with type 1 gets a named format. For example (1, 2) gives
        // "FACE.TYPE2".
        if (technology == 0 && type == SUPREMA)
            return "FINGER.SUPREMA";
        return getBioTechnologyString(technology) + ".TYPE" + type;
    }
}
