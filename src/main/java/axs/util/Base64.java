package axs.util;

/**
 * Base64 text of bytes and back.
 */
public class Base64 {

    private Base64() { }

    /**
     * No line breaks are added.
     */
    public static String byteArrayToBase64(final byte[] b) { return java.util.Base64.getEncoder().encodeToString(b); }

    /** Bytes of a Base64 text (line breaks allowed). */
    public static byte[] base64ToByteArray(final String s) { return java.util.Base64.getMimeDecoder().decode(s); }
}
