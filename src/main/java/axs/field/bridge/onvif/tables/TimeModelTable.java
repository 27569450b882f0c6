/*
 * Journal table for time models under table code 23, named TIMEMOD and selecting every record with
 * a consistent filter. Unlike the JSON tables, each record's key is its TimeModel id as a string
 * and its value is the record's toString. The version comes from TableUtils, as in the other
 * tables.
 */
package axs.field.bridge.onvif.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.TimeModel;
import axs.db.TimeModelJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.tables.TableUtils;
import axs.util.Stringifier;

public class TimeModelTable extends JournalTable implements ITable {

	public TimeModelTable(OnvifCDevice device) {
		super(device, device.getId(), 23);
	}

	@Override
	public String getName() {
		return "TIMEMOD";
	}

	
	@Override
	public MapRecordFilter getMapRecordFilter(boolean full) {
		return SELECT_ALL_FILTER;
	}
	
	@Override
	protected boolean isConsistentFilter() { return true; }
	
	@Override
	protected JournalStatus getNewJournalStatus() {
		return new TimeModelJournalStatus();
	}

	@Override
	public String getKey(Record rec) {
		return Stringifier.getInt(((TimeModel)rec).getId());
	}

	@Override
	public String getVal(Record rec) {
		return rec.toString();
	}
	
	
	@Override
	public final String getVer(Record rec) {
		return TableUtils.getVer(rec);
	}
}
