/*
 * Abstract thread body for actions, holding the parameters, program id, action id and modification
 * time; subclasses supply run. The id and time setters are protected, so ActionUtils in the same
 * package can set them when it builds an action.
 */
package axs.db.code.actions;

import axs.db.types.ActionParameters;
import axs.util.TextUtils;
import axs.util.thread.RunnableThread;

/**
 * Base class for any action.
 * 
 */

public abstract class BaseAction extends RunnableThread {
	private ActionParameters parameters;
	private int programId;
	private int actionId;
	private long modificationTime;
	
	public abstract void run();
	
	public ActionParameters getParameters(){
		return this.parameters;
	}
	
	public int getProgramId(){
		return this.programId;
	}
	
	public void setParameters(ActionParameters parameters){
		this.parameters = parameters;
	}
	
	public void setProgramId(int programId){
		this.programId = programId;
	}
	
	public int getActionId(){
		return this.actionId;
	}
	
	protected void setActionId(int actionId){
		this.actionId = actionId;
	}
	
	public long getModificationTime(){
		return this.modificationTime;
	}
	
	protected void setModificationTime(long modificationTime){
		this.modificationTime = modificationTime; 
	}
	
    public String toString(){
        // Lists all four fields; the parameters print as null when setParameters was never called.
        return TextUtils.getName(this) + "["
                + "programId=" + getProgramId() + ","
                + "actionId=" + getActionId() + ","
                + "modTime=" + TextUtils.getPreciseTime(getModificationTime()) + ","
                + "pars=" + getParameters() + "]";
    }

}
