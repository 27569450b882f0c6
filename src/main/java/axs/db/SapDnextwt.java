package axs.db;

/**
 * Record of the SAP external wage types table (table 61).
 */
public class SapDnextwt extends SapRecord {

	static final long serialVersionUID = 4515904155423820136L;

	/**
	 * Must match tableName[61] and bit 61 of TableConstants.sapTables.
	 */
	public int getTableCode() {
		return 61;
	}
}
