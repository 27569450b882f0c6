/*
 * Record for table code 27, version 2.1, pairing a ZoneBean with a ZoneState. getBean and getState
 * cast the objects held by the AxsObject parent, and createNps builds a sized, phased ZoneState.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ZoneState;
import axs.object.beans.ZoneBean;
import axs.util.TextUtils;

/**
 * High level access to the record.
 * 
 */
public class Zone extends AxsObject {
	
	static final long serialVersionUID = 6143861981432589341L;
	
	public int getTableCode() {
		return 27;
	}
	
	public String getVersion() {
		return "2.1";
	}

	public ZoneBean getBean(){
	    return ((ZoneBean)getAxsBean());
	}

    public Zone(){
        super(new ZoneBean(), new ZoneState());
    }
    
    public NonPersistentState createNps(int size, long phase){
        return new ZoneState(size, phase);
    }
    
    public ZoneState getState() {
        return (ZoneState) getObjectState();
    }
    
    public String[] getInvisibleProperties() {
		String[] additional = { "className" };
		return  TextUtils.merge(super.getInvisibleProperties(), additional);
    }

    public String[] getReadOnlyProperties() {
        String[] additional = {};
        return TextUtils.merge(super.getReadOnlyProperties(), additional);
    }

    /**
     * @return size of the legacy (unversioned) record.
     */
    public int getLegacyRecordSize() {
        // Fixed byte size reported for the unversioned layout; it is a constant, so any change to
        // that layout must be matched here.
        return 468;
    }
}
