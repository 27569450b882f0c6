package axs.field.objects.physical;

import axs.field.objects.fieldDevice.BaseAlarmEmitter;

/**
 * Base of the inputs: alarm and pre-alarm changes go through an input logic (immediate, delayed
 * or timed) which decides when the status bits are set.
 */
public abstract class InputLogicManager extends BaseAlarmEmitter {

	/**
	 * Immediate logic from the start, so alarm changes work before the first configuration.
	 */
	private InputLogic logic = new InputLogic(this);

	/**
	 * Sets the alarm bit and notifies it.
	 */
	protected abstract void setAlarmBit(boolean b);

	/**
	 * Sets the pre-alarm bit and notifies it.
	 */
	protected abstract void setPreAlarmBit(boolean b);

	/**
	 * True while alarms of this input are suppressed (disabled input or zone).
	 */
	protected abstract boolean isAlarmDisabled();

	/**
	 * The logic for the current configuration; plain immediate logic by default.
	 */
	protected InputLogic getNewInputLogic() {
		return new InputLogic(this);
	}

	/**
	 * Replaces the input logic after a configuration change; a pending delay or timeout of the
	 * old logic is dropped.
	 */
	protected final synchronized void createNewInputLogic() {
		// The new logic is in place before the old one's task is cancelled. A task already running
		// is not interrupted (cancel(false)).
		final InputLogic old = logic;
		logic = getNewInputLogic();
		if (old != null)
			old.cancel();
	}

	protected final synchronized InputLogic getInputLogic() {
		return logic;
	}

	public void setAlarm(boolean b) {
		// Goes through the synchronized getter, so a logic replaced on another thread is seen.
		getInputLogic().setAlarm(b);
	}

	public void setPreAlarm(boolean b) {
		getInputLogic().setPreAlarm(b);
	}

	public void startup() {
		if (isDeepDebug())
			debug(getTag() + " STARTUP " + getInputLogic());
	}

	public void shutdown() {
		// Only the pending task is dropped; the status bits stay as they are.
		getInputLogic().cancel();
	}

}
