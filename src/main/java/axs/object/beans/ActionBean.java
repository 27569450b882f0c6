package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of an action: the steps it runs, when it may run (its time model), how it runs and the action that follows.
 */
public class ActionBean extends CoreBean {

	static final long serialVersionUID = 471948279010637341L;

	/** Bean type of actions. */
	public static final short TYPE = 25;
	/** Steps an action holds. */
	public static final int MAX_STEPS = 16;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 1 + 1 + MAX_STEPS * ActionStep.SIZE;

	private int nextAction;
	private int runningMode;
	private int timeModelId;
	private boolean cloned;
	private boolean notify;
	/**
	 * The initializer runs before any constructor body, so every slot always holds a step.
	 */
	private ActionStep[] steps = newSteps();

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// Adds 4+4+4+1+1 = 14 bytes of fields plus MAX_STEPS steps. This must match what marshal
		// writes.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// Super fields come first, then these in the order unmarshal reads them. Reordering either
		// side breaks the stored form.
		super.marshal(store);
		store.putInt(nextAction);
		store.putInt(runningMode);
		store.putInt(timeModelId);
		store.putBoolean(cloned);
		store.putBoolean(notify);
		// All MAX_STEPS steps are written, empty ones too, so the size never varies.
		for (int i = 0; i < MAX_STEPS; i++) {
			steps[i].marshal(store);
		}
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		nextAction = store.getInt();
		runningMode = store.getInt();
		timeModelId = store.getInt();
		cloned = store.getBoolean();
		notify = store.getBoolean();
		for (int i = 0; i < MAX_STEPS; i++) {
			// Steps are read into the existing step objects, which relies on every slot holding a
			// step.
			steps[i].unmarshal(store);
		}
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

	public ActionBean() {
	}

	/** Builds the action from its marshalled form. */
	public ActionBean(byte[] payload) {
		// The steps array is already filled when this runs, because field initializers run first.
		initFromByteArray(payload);
	}

	private static ActionStep[] newSteps() {
		ActionStep[] all = new ActionStep[MAX_STEPS];
		for (int i = 0; i < MAX_STEPS; i++) {
			all[i] = new ActionStep();
		}
		return all;
	}

	public ActionStep[] getSteps() {
		return steps;
	}

	/** Keeps MAX_STEPS steps: missing ones are empty, extra ones are dropped. */
	public void setSteps(ActionStep[] steps) {
		// Starting from fresh steps keeps null or missing entries as empty steps. The given steps
		// themselves are stored, not copied.
		ActionStep[] all = newSteps();
		for (int i = 0; steps != null && i < steps.length && i < MAX_STEPS; i++) {
			if (steps[i] != null) {
				all[i] = steps[i];
			}
		}
		this.steps = all;
	}

	/** @return the number of steps up to the last one that is not empty */
	public int getStepsSize() {
		// Gaps count: with only steps 0 and 3 set, the size is 4.
		int n = 0;
		for (int i = 0; i < MAX_STEPS; i++) {
			if (!steps[i].isEmpty()) {
				n = i + 1;
			}
		}
		return n;
	}

	@Override
	public Object clone() {
		ActionBean copy = (ActionBean) super.clone();
		// super.clone shares the steps array, so the copy gets its own array of cloned steps.
		copy.steps = newSteps();
		for (int i = 0; i < MAX_STEPS; i++) {
			copy.steps[i] = (ActionStep) steps[i].clone();
		}
		return copy;
	}
}
