/*
 * Wraps an ActionBean stored in the inherited core field and forwards the action accessors,
 * setters, marshal and unmarshal to it, casting core on each call. The casts hold only while core
 * keeps the type the constructor installs; any other object there makes the next forwarded call
 * throw ClassCastException. toString is the one override that does not touch the core.
 */
package axs.wsm.beans;

import axs.object.beans.ActionBean;
import axs.object.beans.ActionStep;
import axs.util.ByteStore;

public class ExtActionBean extends ExtCoreBean  {
	
	static final long serialVersionUID = -7594880824485324929L;

	public ExtActionBean() {
		super();
		// super() has already run, so this ActionBean replaces any core the superclass constructor
		// assigned.
		this.core = new ActionBean();
	}
	
	@Override
	public int getBeanSize() {
		return ((ActionBean)core).getBeanSize();
	}
		
	public int getNextAction() {
		return ((ActionBean)core).getNextAction();
	}
	
	public int getRunningMode() {
		return ((ActionBean)core).getRunningMode();
	}
	
	public ActionStep[] getSteps() {
		return ((ActionBean)core).getSteps();
	}		
	
	public int getStepsSize() {
		return ((ActionBean)core).getStepsSize();
	}

	public int getTimeModelId() {
		return ((ActionBean)core).getTimeModelId();
	}
	
	@Override
	public short getType() {
		return ((ActionBean)core).getType();
	}
	
	public boolean isCloned() {
		return ((ActionBean)core).isCloned();
	}
	
	public boolean isNotify() {
		return ((ActionBean)core).isNotify();
	}
	
	/**
	 * Only the core's state goes to the store; unmarshal reads it back through the same core, so
	 * both sides stay in step.
	 */
	@Override
	public void marshal(ByteStore store) {
		((ActionBean)core).marshal(store);
	}
	
	public void setCloned(boolean cloned) {
		((ActionBean)core).setCloned(cloned);
	}
	
	/**
	 * @uml.property  name="nextAction"
	 */
	public void setNextAction(int nextAction) {
		((ActionBean)core).setNextAction(nextAction);
	}
	
	/**
	 * @uml.property  name="notify"
	 */
	public void setNotify(boolean notify) {
		((ActionBean)core).setNotify(notify);
	}
	
	/**
	 * @uml.property  name="runningMode"
	 */
	public void setRunningMode(int runningMode) {
		((ActionBean)core).setRunningMode(runningMode);
	}
	
	/**
	 * @uml.property  name="steps"
	 */
	public void setSteps(ActionStep[] steps) {
		((ActionBean)core).setSteps(steps);
	}
	
	/**
	 * @uml.property  name="timeModelId"
	 */
	public void setTimeModelId(int timeModelId) {
		((ActionBean)core).setTimeModelId(timeModelId);
	}
	
	/**
	 * Adds no action fields to the text; the superclass decides what is printed.
	 */
	@Override
	public String toString() {
		return super.toString();
	}
	
	@Override
	public void unmarshal(ByteStore store) {
		((ActionBean)core).unmarshal(store);
	}
	
}
