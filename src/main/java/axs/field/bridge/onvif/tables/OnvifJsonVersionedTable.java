/*
 * Base for device tables whose records are JSON versioned slotted records: the value sent is the
 * record's JSON, the name comes from the table code and the version from TableUtils. All three are
 * final, so subclasses only choose keys, filters and journal status.
 */
package axs.field.bridge.onvif.tables;

import axs.db.JournalTable;
import axs.db.JsonVersionedSlottedRecord;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.tables.TableUtils;

public abstract class OnvifJsonVersionedTable extends JournalTable {
	protected final OnvifCDevice device;
	
	public OnvifJsonVersionedTable(OnvifCDevice device, int tableCode) {
		super(device, device.getId(), tableCode);
		
		this.device = device;
	}
	
	@Override
	public final String getVal(Record rec) {
		return ((JsonVersionedSlottedRecord)rec).getJson();
	}
	
	@Override
	public final String getName() {
		return DbUtils.getTableName(getTableCode());
	}
	
	@Override
	public final String getVer(Record rec) {
		return TableUtils.getVer(rec);
	}
}
