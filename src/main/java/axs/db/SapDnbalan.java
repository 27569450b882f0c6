package axs.db;

/**
 * Record of the SAP time balances table (table 62).
 */
public class SapDnbalan extends SapRecord {

	static final long serialVersionUID = 4174499109733373563L;

	/**
	 * Must match tableName[62] and bit 62 of TableConstants.sapTables.
	 */
	public int getTableCode() {
		return 62;
	}
}
