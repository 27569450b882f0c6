package axs.db;

/**
 * Record of the SAP WBS elements table (table 60).
 */
public class SapDnwbsel extends SapRecord {

	static final long serialVersionUID = 2432021674735500405L;

	/**
	 * Must match tableName[60] and bit 60 of TableConstants.sapTables.
	 */
	public int getTableCode() {
		return 60;
	}
}
