/*
 * The projection list repeats all eleven search fields and adds eventDescription and
 * eventTimestamp in front, so those two can be shown but not filtered on. Sort fields are
 * inherited from HbXatlasEntityFields.
 */
package axs.gui.filters.introspector;

public class HbLogEventFields extends HbXatlasEntityFields {

	@Override
	public String[] getSearchFields() {
		return new String[] { 
				"object", 
				"objectType", 
				"operation", 
				"operator", 
				"operatorName", 
				"site", 
				"station", 
				"stationName", 
				"area", 
				"note", 
				"reason" };
	}

	@Override
	public String[] getProjectionFields() {
		return new String[] { 
				"eventDescription",
				"eventTimestamp",
				"object", 
				"objectType", 
				"operation", 
				"operator", 
				"operatorName", 
				"site", 
				"station", 
				"stationName", 
				"area", 
				"note", 
				"reason" };	
	}

}
