package axs.db;

/**
 * Record of the SAP internal orders table (table 59).
 */
public class SapDninord extends SapRecord {

	static final long serialVersionUID = 2456533057311354820L;

	/**
	 * Must match tableName[59] and bit 59 of TableConstants.sapTables.
	 */
	public int getTableCode() {
		return 59;
	}
}
