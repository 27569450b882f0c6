package axs.db;

/**
 * Record of the SAP time event groups table (table 55).
 */
public class SapDntevgr extends SapRecord {

	static final long serialVersionUID = 1075526815123637661L;

	/**
	 * Must match tableName[55] and bit 55 of TableConstants.sapTables.
	 */
	public int getTableCode() {
		return 55;
	}
}
