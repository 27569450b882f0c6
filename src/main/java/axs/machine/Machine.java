package axs.machine;

import axs.interfaces.local.support.Level;
import axs.statemachine.FsmEvent;
import axs.utilities.basic.IElement;

/**
 * A finite state machine driven by events; machines working on the same device (a gate and its
 * terminals) are companions of each other. A machine is also the level that holds a gate busy.
 */
public interface Machine extends Level, IElement {

	Integer getIndexValue();

	String getName();

	/** Moves along the transition of the event; false when the current state has none. */
	boolean transit(FsmEvent event);

	/** Like {@link #transit(FsmEvent)}, handing the event container to the next state. */
	boolean transit(FsmEvent event, boolean container);

	/** Transit asked on behalf of the given level (the machine or device asking it). */
	boolean transit(FsmEvent event, Level source);

	/**
	 * Combines the source level with the container handover of the overloads above.
	 */
	boolean transit(FsmEvent event, Level source, boolean container);

	/** Transit done once the transition in progress, if any, has completed. */
	boolean busyTransit(FsmEvent event);

	/**
	 * Like busyTransit(FsmEvent), handing the event container to the next state.
	 */
	boolean busyTransit(FsmEvent event, boolean container);

	/** True when the current state has a transition for the event id. */
	boolean isValidTransit(Integer eventId);

	boolean isInState(Integer stateId);

	/** During a transition: true when the state being entered has the id. */
	boolean isNextState(Integer stateId);

	boolean isPreviousState(Integer stateId);

	Integer getCurrentStateId();

	String getCurrentStateName();

	boolean isIdle();

	/** Keeps the machine busy at the level and transits with the event; false when not possible. */
	boolean fsmSetBusy(Level level, FsmEvent event);

	/** Releases the level; when no level is left busy, transits with the event. */
	boolean fsmSetFree(Level level, FsmEvent event);

	void switchOn();

	/** Brings the machine back to its rest state whatever the current state. */
	void switchOff();

	/** Restarts the machine from its rest state. */
	void restartAll();

	/** Stops the timers of every state. */
	void terminate();

	void report();

	/**
	 * Companions are the machines working on the same device; removeCompanion undoes this.
	 */
	void addCompanion(Machine machine);

	void removeCompanion(Machine machine);
}
