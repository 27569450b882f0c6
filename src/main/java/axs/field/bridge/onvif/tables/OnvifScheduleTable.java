/*
 * Journal table for schedules under table code 66, selecting every record with a filter marked
 * consistent and keying each by the schedule token built from its Integer record key.
 */
package axs.field.bridge.onvif.tables;

import axs.db.JournalStatus;
import axs.db.OnvifScheduleJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;

public class OnvifScheduleTable extends OnvifJsonVersionedTable {

	public OnvifScheduleTable(OnvifCDevice device) {
		super(device, 66);
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new OnvifScheduleJournalStatus();
	}
	
	@Override
	public MapRecordFilter getMapRecordFilter(boolean full) {
		return SELECT_ALL_FILTER;
	}
	
	@Override
	protected boolean isConsistentFilter() { return true; }

	@Override
	public String getKey(Record rec) {
		return OnvifDbUtils.getScheduleToken((Integer)rec.getRecordKey());
	}
}
