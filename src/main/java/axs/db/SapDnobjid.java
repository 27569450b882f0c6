package axs.db;

/**
 * Record of the SAP object ids table (table 57).
 */
public class SapDnobjid extends SapRecord {

	static final long serialVersionUID = 2208845898488514707L;

	/**
	 * Must match tableName[57] and bit 57 of TableConstants.sapTables.
	 */
	public int getTableCode() {
		return 57;
	}
}
