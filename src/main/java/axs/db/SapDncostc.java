package axs.db;

/**
 * Record of the SAP cost centers table (table 58).
 */
public class SapDncostc extends SapRecord {

	static final long serialVersionUID = 4059501201469754212L;

	/**
	 * Must match tableName[58] and bit 58 of TableConstants.sapTables.
	 */
	public int getTableCode() {
		return 58;
	}
}
