/*
 * Static helpers that look actions up in the database's action table and turn them into runnable
 * BaseAction objects. getAction is the lookup the other three methods use before they read the
 * blob. Every method catches all Throwables and answers false, 0 or null instead of throwing.
 */
package axs.db.code.actions;

import axs.db.Action;
import axs.db.store.Database;
import axs.object.beans.ActionBean;
import axs.util.logger.Logger;

public class ActionUtils {
	/**
	 * Checks if the stored action has changed.
	 * 
	 * @param action
	 * 
	 * @return true if changed.
	 */
    public static boolean isChanged(BaseAction action){
    	try{
    		if (action==null){
    			return false;
    		}
    		Action dbAction=getAction(action.getActionId());
    		if (dbAction == null) {
    			return false;
    		}
    		// Compares the stored blob time with the time getBaseAction copied onto the action; a
    		// null argument or a missing record counts as unchanged.
    		return dbAction.getBlobModificationTime() != action.getModificationTime();
    	} catch (Throwable ex){
    		Logger.getDebugger("Action").error(ex);
    		return false;
    	}
    }
    
    public static final int getActionModality(int actionId, int modality){
    	try {
    		// Only modality 3 is resolved from the stored action.
    		if (modality != 3){
    			return modality;
    		}
        	Action action=getAction(actionId);
        	// P-code and missing actions give modality 0; otherwise the running mode is parsed
        	// from the blob.
        	if (action == null || action.isPCode()){
        		return 0;
        	}
        	return new ActionBean(action.getBlob()).getRunningMode();
		} catch (Throwable ex) {
			Logger.printTrace(ex);
			return 0;
		}
    }
    
    public static BaseAction getBaseAction(int actionId){
		try{
			Action action = getAction(actionId);
			if (action == null){
				return null;
			}
			BaseAction baseAction = null;
			// P-code actions come from the action table's own factory, others become a
			// GenericAction over the blob; the id and blob time are then stamped on for isChanged.
			if (action.isPCode()){
				baseAction = (BaseAction)Database.get().action().getAction(actionId);
			} else {
				baseAction = new GenericAction(action.getBlob());
			}
			baseAction.setActionId(actionId);
			baseAction.setModificationTime(action.getBlobModificationTime());
			return baseAction;
		} catch (Throwable th) {
			return null;
		}
    }
   
    public static Action getAction(int actionId){
    	try{
    		return (Action)Database.get().action().get(new Integer(actionId));
    	} catch (Throwable th) {
    		return null;
    	}
    }
   
    public static boolean isActionPresent (int actionId){
		try {
			return Database.get().action().isRecordPresent(new Integer(actionId));
		} catch (Throwable e) {
			return false;
		}
    }
}
