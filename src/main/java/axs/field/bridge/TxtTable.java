/*
 * Describes a text table: its name and code, how a record maps to key, value and version strings,
 * and its fixed lengths.
 */
package axs.field.bridge;

import axs.db.store.Record;

public interface TxtTable
{
	public String getName();
	public int getTableCode();
	public String getKey(Record r);
	public String getVal(Record r);
	public String getVer(Record r);
	public String getExtension(boolean min);
	public int getRecordLength();
	public int getKeyLength();
}
