/*
 * Ties an InputBean and an InputState into a zone-related record: getBean and getState cast what
 * the superclass holds, createNps builds a fresh InputState for a given id and date, and both
 * property lists add className to the names inherited from the superclass, so it is hidden and
 * cannot be edited.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.types.InputState;
import axs.object.beans.InputBean;
import axs.util.TextUtils;

public class Input extends ZoneRelatedRecord{

	static final long serialVersionUID = 8774138242153203430L;

    @Override
	public int getTableCode() {
		return 14;
	}

	public InputBean getBean() {
		return (InputBean) getAxsBean();
	}

    @Override
	public String getVersion(){
		return "2.0";
	}
    
    public Input(){
    	super(new InputBean(),new InputState());
    }
    
	@Override
	public NonPersistentState createNps(int id, long date) {
		return new InputState(id,date);
	}
	
	public InputState getState() {
		return (InputState)getObjectState();
	}
	
	@Override
	public String[] getInvisibleProperties() {
    	String l[] = {"className"};
    	return TextUtils.merge(super.getInvisibleProperties(), l);
	}

	@Override
	public String[] getReadOnlyProperties() {
    	String l[] = {"className"};
    	return TextUtils.merge(super.getReadOnlyProperties(), l);
	}
}
