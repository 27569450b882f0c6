package axs.field.bridge.tmc;

/**
 * Type files that the terminal stores with fixed-length or packed records. The format of a file
 * is the parameter set as "file.format.NAME" (in trax.properties, or in the terminal's own
 * settings, which win): "N" or "P" and three digits give the record length, unpacked or packed
 * (as {@link TraxUtils#isValidParameter(String)} accepts it); digits alone give an unpacked
 * length; empty means a plain text file.
 */
public class TraxFileUtils {

	private static final String FORMAT = "file.format.";

	private TraxFileUtils() {
	}

	private static String getParameter(String fileName, Trax device) {
		String p = TraxProperties.getInstance().get(FORMAT + fileName, "");
		// The terminal's own setting wins, with the trax.properties value as its default.
		if (device != null)
			p = device.getTraxSettings().get(FORMAT + fileName, p);
		p = p == null ? "" : p.trim().toUpperCase();
		// Anything isValidParameter rejects is treated as a plain text file.
		return TraxUtils.isValidParameter(p) ? p : "";
	}

	public static boolean isPackedOrFixedLenght(String fileName) {
		// With no device only trax.properties is read, so a format set in a terminal's settings
		// alone is not seen here.
		return getParameter(fileName, null).length() > 0;
	}

	/** The FTP name of the file, as for a table of the same format (e.g. "NAME.P040.txf"). */
	public static String getFixedOrPackedFtpFilename(String fileName, Trax device) {
		String p = getParameter(fileName, device);
		if (p.length() <= 0)
			return TraxUtils.getFtpFileName(fileName);
		boolean packed = p.charAt(0) == 'P';
		// "P040" gives packed length 40 and "040" unpacked length 40; parseInt relies on
		// isValidParameter having passed only digits after the letter.
		int len = Integer.parseInt(Character.isDigit(p.charAt(0)) ? p : p.substring(1));
		return TraxUtils.getFtpFileName(fileName, packed, len);
	}

	/** The file name followed by a space and its format parameter, when it has one. */
	public static String getFilenameWithParametes(String fileName, Trax device) {
		String p = getParameter(fileName, device);
		return p.length() > 0 ? fileName + " " + p : fileName;
	}
}
