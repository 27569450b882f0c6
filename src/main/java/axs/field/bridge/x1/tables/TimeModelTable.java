/*
 * Writes time model records as an id, 24 hourly period fields and an entry/exit value, all joined
 * by underscores. A model with no period in any hour produces no line. Every record is selected,
 * and the filter is declared consistent.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.TimeModel;
import axs.db.TimeModelJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.Stringifier;

public class TimeModelTable extends VerTable implements ITable
{
	public TimeModelTable(Debugger debugger, int id)
	{
		super(debugger,id,23);
	}

	@Override
	public String getName()
	{
		return "TIMEMOD";
	}

	@Override
	public MapRecordFilter getMapRecordFilter(boolean noFilter)
	{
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
		return new TimeModelJournalStatus();
	}

	@Override
	public String getKey(Record record) //timeModelId
	{
		TimeModel model = (TimeModel) record;
		return Stringifier.getInt(model.getId());
	}
	
	@Override
	public String getVal(Record record) //timeModelId_<24 time periods>_entryExit
	{
		TimeModel model = (TimeModel) record;
		
		// Counts absent hours from hour 0 and stops at the first present one. The count reaches 24
		// only when no hour has a period.
		int empty = 0;
		for (int hour=0; hour<24; hour++)
			if (!model.isTimePeriodPresent(hour))
				empty ++;
			else
				break;
		
		if (empty == 24) //no time period defined
			return null;
			
		String val = getKey(record);
		
		for (int hour=0; hour<24; hour++)
		{
			val += '_';
			// Every hour is written, including absent ones, so each line holds exactly 24 period
			// fields.
			val += Stringifier.getTimeModel(model,hour);
		}
		
		val += "_";
		val += model.getEntryExit();
		
		return val;
	}
	
	private final static int KEY_LENGTH = "0000000000".length();
	
	/**
	 * Each hour takes 1 + 4 + 1 + 4 + 1 + 8 = 19 characters; 19 × 24 = 456. Adding the
	 * 10-character key and 2 for the underscore and a one-character entryExit gives 468.
	 */
	private final static int LENGTH = KEY_LENGTH
			+
			(
			"_".length() + "0000".length() + "_".length() + "2359".length() + "_".length() + "00000000".length()
			
			) * 24
			
			+ 2; /* _1 _0*/
	
	@Override
	public int getRecordLength()
	{
		return LENGTH;
	}

	@Override
	public int getKeyLength()
	{
		return KEY_LENGTH;
	}
}
