package axs.db;

/**
 * Record of the SAP attendance and absence types table (table 56).
 */
public class SapDnattab extends SapRecord {

	static final long serialVersionUID = 3877336490806028837L;

	/**
	 * Must match tableName[56] and bit 56 of TableConstants.sapTables.
	 */
	public int getTableCode() {
		return 56;
	}
}
