/*
 * Journal table for access profiles under table code 64, selecting every record with a filter
 * marked consistent and keying each by the access profile token built from its Integer record key.
 */
package axs.field.bridge.onvif.tables;

import axs.db.JournalStatus;
import axs.db.OnvifAccessProfileJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;

public class OnvifAccessProfileTable extends OnvifJsonVersionedTable {

	public OnvifAccessProfileTable(OnvifCDevice device) {
		super(device, 64);
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new OnvifAccessProfileJournalStatus();
	}
	
	@Override
	public MapRecordFilter getMapRecordFilter(boolean full) {
		return SELECT_ALL_FILTER;
	}
	
	@Override
	protected boolean isConsistentFilter() { return true; }

	@Override
	public String getKey(Record rec) {
		return OnvifDbUtils.getAccessProfileToken((Integer)rec.getRecordKey());
	}
}
