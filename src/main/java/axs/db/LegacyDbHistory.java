package axs.db;

import java.math.BigInteger;

/**
 * What remote databases of older software releases hold, for those that do not describe
 * themselves (no DatabaseDescriptor): the releases before 3.0 had the tables up to the SAP ones
 * (codes 0 to 62) and sent their field tables among those only.
 */
public final class LegacyDbHistory {

	/** Number of tables of the releases before 3.0. */
	private static final int LEGACY_TABLE_COUNT = 63;

	private LegacyDbHistory() {
	}

	/**
	 * @return the major number of a release such as "2.7.1", or -1 when not readable
	 */
	private static int getMajor(String softwareVersion) {
		if (softwareVersion == null)
			return -1;
		String s = softwareVersion.trim();
		int end = 0;
		// Only the leading digits count: "2.7.1" gives 2, "10.0" gives 10, "v3" gives -1.
		while (end < s.length() && Character.isDigit(s.charAt(end)))
			end++;
		try {
			// parseInt can still fail on a digit run too long for an int, hence the catch.
			return end == 0 ? -1 : Integer.parseInt(s.substring(0, end));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private static boolean isLegacy(String softwareVersion) {
		int major = getMajor(softwareVersion);
		// Only majors 0, 1 and 2 are legacy.
		return major >= 0 && major < 3;
	}

	/**
	 * @return the number of tables of a database of the release, or -1 when the release needs no
	 *         workaround
	 */
	public static int getLegacyTableCount(String softwareVersion, byte databaseType) {
		// A database of unknown type gets no workaround, even from a legacy release.
		return isLegacy(softwareVersion) && databaseType != TableCodes.UNKNOWN_DB_TYPE ? LEGACY_TABLE_COUNT : -1;
	}

	/**
	 * @return the field tables (bit n for table n) of the release, or null when the release needs
	 *         no workaround
	 */
	public static BigInteger getLegacyFieldTables(String softwareVersion) {
		if (!isLegacy(softwareVersion))
			return null;
		BigInteger bits = BigInteger.ZERO;
		for (int i = 0; i < TableCodes.fieldTables.length; i++)
			if (TableCodes.fieldTables[i] < LEGACY_TABLE_COUNT)
				bits = bits.setBit(TableCodes.fieldTables[i]);
		return bits;
	}
}
