/*
 * Journal table for credentials under table code 65, keyed by the token of each record's CardKey.
 * A full selection takes every card, while a normal one applies the device's format-id card
 * parameters, so the filter depends on device settings and is marked not consistent.
 */
package axs.field.bridge.onvif.tables;

import axs.db.JournalStatus;
import axs.db.OnvifCredentialJournalStatus;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.types.CardKey;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.FormatIdTaggedMapSelectFilter;

public class OnvifCredentialTable extends OnvifJsonVersionedTable {
	
	public OnvifCredentialTable(OnvifCDevice device) {
		super(device, 65);
	}
	
	@Override
	public final String getKey(Record rec) {
		return OnvifDbUtils.getToken((CardKey)rec.getRecordKey());
	}
	
	public static TaggedMapRecordFilter getFilter(FormatIdCardRecordFilterParameters parameters) {
		// Wraps the parameters into a card filter, then into a tagged select filter that also
		// keeps the original parameters.
		FormatIdCardRecordFilter.FormatIdCardParameters params = new FormatIdCardRecordFilter.FormatIdCardParameters(parameters);
		
		FormatIdCardRecordFilter filter = new FormatIdCardRecordFilter(params);

		return new FormatIdTaggedMapSelectFilter(filter, parameters);
	}
	
	@Override
	public TaggedMapRecordFilter getMapRecordFilter() {
		// Narrows the inherited filter to the tagged type; the cast throws if the base returns
		// another kind.
		return (TaggedMapRecordFilter)super.getMapRecordFilter();
	}

	@Override
	public TaggedMapRecordFilter getMapRecordFilter(boolean full) {
		return full ? 
				TaggedMapRecordFilter.SELECT_ALL_CARDS : 
				getFilter(device.getFormatIdCardRecordFilterParameters());
	}
	
	
	@Override
	protected JournalStatus getNewJournalStatus() {
		return new OnvifCredentialJournalStatus();
	}
	
	@Override
	protected boolean isConsistentFilter() { return false; }

}
