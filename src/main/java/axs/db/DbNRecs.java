package axs.db;

/**
 * Number of records of the tables of TableCodes: the nominal number, scaled by the percentage
 * given with -Daxs.db.nrecs.percent (100 by default).
 */
public final class DbNRecs {

	/**
	 * Negative percentages are raised to 0, which gives every table zero records.
	 */
	private static final int PERCENT = Math.max(0, Integer.getInteger("axs.db.nrecs.percent", 100).intValue());

	private DbNRecs() {
	}

	public static int getRecords(int nominal) {
		// Widened to long so that nominal * PERCENT cannot overflow: 50000 at 50 percent gives
		// 25000.
		return (int) ((long) nominal * PERCENT / 100L);
	}
}
