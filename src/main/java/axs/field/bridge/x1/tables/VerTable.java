/*
 * Abstract base for these device tables. It passes the device id, the maximum id length and the
 * flags to JournalTable, and takes each record's version string from TableUtils.getVer.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITableLength;
import axs.db.JournalTable;
import axs.db.store.Record;
import axs.field.bridge.tables.TableUtils;
import axs.interfaces.Debugger;

public abstract class VerTable extends JournalTable implements ITableLength
{
	public VerTable(Debugger debugger, int deviceId, int maxIdLen)
	{
		// Flags default to 0.
		this(debugger,deviceId,maxIdLen,0);
	}
	
	public VerTable(Debugger debugger, int deviceId, int maxIdLen, int flags)
	{
		super(debugger,deviceId,maxIdLen,flags);
	}

	@Override
	public String getVer(Record record) {
		return TableUtils.getVer(record);
	}
}
