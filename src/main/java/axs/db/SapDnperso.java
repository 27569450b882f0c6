package axs.db;

/**
 * Record of the SAP persons table (table 54).
 */
public class SapDnperso extends SapRecord {

	static final long serialVersionUID = 771321801769814840L;

	/**
	 * Must match tableName[54] and bit 54 of TableConstants.sapTables.
	 */
	public int getTableCode() {
		return 54;
	}
}
