/*
 * Exports mechatronics lock records as id_identifier lines. Every record is selected, and the
 * filter is declared consistent.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.MechatronicsLock;
import axs.db.MechatronicsLockJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.tables.TableUtils;
import axs.interfaces.Debugger;
import axs.util.Stringifier;

public class MechatronicsLockTable extends VerTable implements ITable
{
	private final String charset;
	
	public MechatronicsLockTable(Debugger debugger, int id, String charset)
	{
		// Uses 50 as the maximum id length.
		super(debugger,id,50);
		this.charset = charset;
	}

	@Override
	public String getName()
	{
		return "MECHLOCK";
	}

	@Override
	public MapRecordFilter getMapRecordFilter(boolean noFilter)
	{
		// noFilter is ignored: the same select-all filter is returned either way.
		return SELECT_ALL_FILTER;
	}
	
	@Override
	protected boolean isConsistentFilter()
	{
		return true;
	}

	@Override
	protected JournalStatus getNewJournalStatus()
	{
		return new MechatronicsLockJournalStatus();
	}

	@Override
	public String getKey(Record record)
	{
		MechatronicsLock device = (MechatronicsLock) record;
		return Stringifier.getInt(device.getId());
	}

	@Override
	public String getVal(Record record) //<id>_<id_esterno>
	{
		MechatronicsLock device = (MechatronicsLock) record;
		String val = getKey(record);
		val += '_';
		
		// The identifier is fitted to 255 characters in the table charset. That width must match
		// the 255 in LENGTH.
		val += TableUtils.getString(this,device.getBean().getIdentifier(),255,charset);
		
		return val;
	}
	
	private final static int KEY_LENGTH = "0000000000".length();
		
	private final static int LENGTH = KEY_LENGTH + "_".length() + 255;
	
	@Override
	public int getRecordLength() //"<id>_<id_esterno>", 266 = 10 + 1 + 255
	{
		return LENGTH;
	}

	@Override
	public int getKeyLength()
	{
		return KEY_LENGTH;
	}
}
