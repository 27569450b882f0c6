package axs.util;

import axs.interfaces.Debugger;

/**
 * A JPEG image carried in a payload.
 */
public class JpegFile extends GenericFile {

    private static final long serialVersionUID = 1L;

    @Override
    public byte getUID() { return 42; }

    /** True when the file starts with the JPEG start of image marker. */
    public static boolean isJpeg(final GenericFile f) {
        final byte[] b = f == null ? null : f.getFile();
        // Needs more than two bytes; & 0xFF compares them unsigned against the start of image
        // marker 0xFF 0xD8.
        return b != null && b.length > 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8;
    }

    /** JPEG of a hex string; null when the string is empty or not hex. */
    public static JpegFile fromString(final Debugger debugger, final String hex) {
        if (TextUtils.isEmpty(hex))
            return null;
        try {
            final JpegFile f = new JpegFile();
            f.setFile(Stringifier.hex(hex.trim()));
            return f;
        } catch (final RuntimeException e) {
            // Any runtime failure of the hex decoding is logged and gives null instead of an
            // exception.
            debugger.error("INVALID JPEG STRING: " + e);
            return null;
        }
    }
}
