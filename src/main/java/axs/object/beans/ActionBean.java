package axs.object.beans;

import axs.util.ByteStore;

/**
 * ActionBean
 */
public class ActionBean extends CoreBean {

	static final long serialVersionUID = 471948279010637341L;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 4 + 1 + 1;

	private int nextAction;
	private int runningMode;
	private ActionStep[] steps;
	private int stepsSize;
	private int timeModelId;
	private boolean cloned;
	private boolean notify;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(nextAction);
		store.putInt(runningMode);
		store.putInt(stepsSize);
		store.putInt(timeModelId);
		store.putBoolean(cloned);
		store.putBoolean(notify);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		nextAction = store.getInt();
		runningMode = store.getInt();
		stepsSize = store.getInt();
		timeModelId = store.getInt();
		cloned = store.getBoolean();
		notify = store.getBoolean();
	}

	public int getNextAction() {
		return nextAction;
	}

	public void setNextAction(int nextAction) {
		this.nextAction = nextAction;
	}

	public int getRunningMode() {
		return runningMode;
	}

	public void setRunningMode(int runningMode) {
		this.runningMode = runningMode;
	}

	public ActionStep[] getSteps() {
		return steps;
	}

	public void setSteps(ActionStep[] steps) {
		this.steps = steps;
	}

	public int getStepsSize() {
		return stepsSize;
	}

	public void setStepsSize(int stepsSize) {
		this.stepsSize = stepsSize;
	}

	public int getTimeModelId() {
		return timeModelId;
	}

	public void setTimeModelId(int timeModelId) {
		this.timeModelId = timeModelId;
	}

	public boolean isCloned() {
		return cloned;
	}

	public void setCloned(boolean cloned) {
		this.cloned = cloned;
	}

	public boolean isNotify() {
		return notify;
	}

	public void setNotify(boolean notify) {
		this.notify = notify;
	}
}
