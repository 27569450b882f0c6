/*
 * Journal table for users under table code 67 whose normal filter is built once in the constructor
 * from the device's bridge bean. A full selection takes every user. Otherwise the filter keeps
 * users in the operative locations and, when timeEnabledOnly is set, only those whose time access
 * is enabled and not yet expired.
 */
package axs.field.bridge.onvif.tables;

import axs.db.JournalStatus;
import axs.db.OnvifUser;
import axs.db.OnvifUserJournalStatus;
import axs.db.store.MapRecord;
import axs.db.store.NotNullKeys;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.types.TimeEnabled;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.util.OperativeLocationFilter;

public class OnvifUserTable extends OnvifJsonVersionedTable {

	private final TaggedMapRecordFilter filter;
	
	public OnvifUserTable(OnvifCDevice device, boolean timeEnabledOnly) {
		super(device, 67);

		final TaggedMapRecordFilter operativeFilter = 
				new OperativeLocationFilter("USERS", 
						device.getOnvifCBridgeBean());
						
		filter = timeEnabledOnly ? new TaggedMapRecordFilter() {
				private static final long serialVersionUID = 7789547338151671174L;

				final TaggedMapRecordFilter locationFilter = operativeFilter; 
				
				@Override
				public boolean filter(MapRecord record) {
					if (record == null) return false;
					
					TimeEnabled te = ((OnvifUser)record).getTimeEnabled();
					
					if (!te.isEnabled()) 
						return false;

					// The expiry test uses the clock at each filter call, so a user expiring at
					// 1000 ms passes at 999 ms and is dropped at 1001 ms; equal times still pass.
					if (te.getTsExpiration() < System.currentTimeMillis()) 
						return false;

					return locationFilter.filter(record);
				}
				
				@Override
				public String getTag() {
					// The prefix keeps this filter's tag distinct from the plain location filter's
					// tag.
					return "TIME.ENABLED." + locationFilter.getTag();
				}

				@Override
				public boolean filterKey(Object key) {
					return NotNullKeys.notNull(key);
				}
		}	: operativeFilter;
		
	}
	
	

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new OnvifUserJournalStatus();
	}
	
	@Override
	protected boolean isConsistentFilter() { return false; }

	@Override
	public TaggedMapRecordFilter getMapRecordFilter() {
		return (TaggedMapRecordFilter)super.getMapRecordFilter();
	}
	
	@Override
	public TaggedMapRecordFilter getMapRecordFilter(boolean full) {
		return full ? 
				TaggedMapRecordFilter.SELECT_ALL_USERS :
				filter;
	}

	@Override
	public String getKey(Record rec) {
		return OnvifDbUtils.getUserToken((Integer)rec.getRecordKey());
	}

}
