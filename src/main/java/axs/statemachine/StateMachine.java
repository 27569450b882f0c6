package axs.statemachine;

import axs.interfaces.local.support.Level;
import axs.machine.Machine;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Finite state machine: states are registered by id, transitions are (state, event) -&gt; state
 * entries of the incidence table. A transit asked while another transit is in progress (from the
 * entering or exiting code of a state) is performed right after it, in order.
 * <p>
 * Busy levels keep the machine busy: while a level holds it, plain transits are refused and only
 * busy transits, fsmSetBusy and fsmSetFree move it.
 */
public abstract class StateMachine implements Machine {

	/** With traditional ids, state and event ids are fixed numbers rather than assigned at load. */
	public static final boolean TRADITIONAL_IDS = true;

	/** Table of the transitions: (state id, event id) -&gt; next state id. */
	public static class Incidence {

		private final Map<Integer, Map<Integer, Integer>> table = new HashMap<Integer, Map<Integer, Integer>>();

		/** Adds the transition from the state on the event to the next state. */
		public synchronized void insert(Integer state, Integer event, Integer next) {
			Map<Integer, Integer> row = table.get(state);
			if (row == null) {
				row = new HashMap<Integer, Integer>();
				table.put(state, row);
			}
			row.put(event, next);
		}

		/** Next state id, null when the state has no transition for the event. */
		public synchronized Integer get(Integer state, Integer event) {
			final Map<Integer, Integer> row = table.get(state);
			return row == null ? null : row.get(event);
		}

		public synchronized void clear() {
			table.clear();
		}
	}

	private static final class Pending {
		final FsmEvent event;
		final boolean container;
		final boolean forced;

		Pending(FsmEvent event, boolean container, boolean forced) {
			this.event = event;
			this.container = container;
			this.forced = forced;
		}
	}

	private final Integer indexValue;
	private final String name;
	private final Map<Integer, IState> states = new LinkedHashMap<Integer, IState>();
	private final Map<Integer, String> events = new HashMap<Integer, String>();
	private final Incidence incidence = new Incidence();
	private final Map<Integer, Machine> companions = new ConcurrentHashMap<Integer, Machine>();
	private final Set<Level> busyLevels = new HashSet<Level>();
	private final List<Pending> pending = new ArrayList<Pending>();

	private volatile IState currentState = null;
	private volatile IState previousState = null;
	private volatile IState nextState = null;
	private volatile Object currentContainer = null;
	private volatile boolean currentStateContainer = false;
	private boolean transiting = false;
	/** Nesting counter of this machine as the level holding a gate. */
	private final AtomicInteger level = new AtomicInteger();

	protected StateMachine(Integer indexValue, String name) {
		this.indexValue = indexValue;
		this.name = name;
	}

	public Integer getIndexValue() {
		return indexValue;
	}

	public String getName() {
		return name;
	}

	//------------------------------------------------------------------------------------------
	// BUILDING
	//------------------------------------------------------------------------------------------
	/** Loads states, events and transitions. */
	protected abstract void initStateMachine();

	/** Registers the states with {@link #addState(IState)}. */
	public abstract void loadStates(Object option);

	/** Clears the names of the events seen; they are registered again by the transits. */
	public void loadEvents(Object option) {
		synchronized (events) {
			events.clear();
		}
	}

	/** Builds the incidence table again through {@link #transitionsStrategy()}. */
	public void loadTransitions(Object option) {
		incidence.clear();
		transitionsStrategy();
	}

	/** Inserts the transitions in the incidence table. */
	protected abstract void transitionsStrategy();

	/** Puts the machine in its rest state; with activate true the state is entered. */
	public abstract void engine(boolean activate);

	public Incidence getIncidence() {
		return incidence;
	}

	protected void addState(IState state) {
		synchronized (states) {
			states.put(state.getIndexValue(), state);
		}
	}

	public IState getState(Integer id) {
		synchronized (states) {
			return states.get(id);
		}
	}

	//------------------------------------------------------------------------------------------
	// CURRENT STATE
	//------------------------------------------------------------------------------------------
	public IState getCurrentState() {
		return currentState;
	}

	protected void setCurrentState(IState state) {
		this.currentState = state;
	}

	public IState getPreviousState() {
		return previousState;
	}

	public Integer getCurrentStateId() {
		final IState state = currentState;
		return state == null ? null : state.getIndexValue();
	}

	public String getCurrentStateName() {
		final IState state = currentState;
		return state == null ? "NONE" : state.getName();
	}

	public boolean isInState(Integer stateId) {
		final IState state = currentState;
		return state != null && state.getIndexValue().equals(stateId);
	}

	public boolean isNextState(Integer stateId) {
		final IState state = nextState;
		return state != null && state.getIndexValue().equals(stateId);
	}

	public boolean isPreviousState(Integer stateId) {
		final IState state = previousState;
		return state != null && state.getIndexValue().equals(stateId);
	}

	/** True when the current state was entered with a container. */
	public boolean isCurrentStateContainer() {
		return currentStateContainer;
	}

	/** Container handed to the current state, null when none. */
	public Object getCurrentContainer() {
		return currentContainer;
	}

	public boolean isValidTransit(Integer eventId) {
		final IState state = currentState;
		return state != null && incidence.get(state.getIndexValue(), eventId) != null;
	}

	//------------------------------------------------------------------------------------------
	// TRANSITS
	//------------------------------------------------------------------------------------------
	public boolean transit(FsmEvent event) {
		return transit(event, this, event.isContainer());
	}

	public boolean transit(FsmEvent event, boolean container) {
		return transit(event, this, container);
	}

	public boolean transit(FsmEvent event, Level source) {
		return transit(event, source, event.isContainer());
	}

	public boolean transit(FsmEvent event, Level source, boolean container) {
		return perform(event, container, false);
	}

	public boolean busyTransit(FsmEvent event) {
		return busyTransit(event, event.isContainer());
	}

	public boolean busyTransit(FsmEvent event, boolean container) {
		return perform(event, container, true);
	}

	/**
	 * Performs the transit, or queues it when a transit is in progress on this thread.
	 */
	private synchronized boolean perform(FsmEvent event, boolean container, boolean forced) {
		if (event == null) {
			return false;
		}
		synchronized (events) {
			events.put(event.getIndexValue(), event.getName());
		}
		if (transiting) {
			pending.add(new Pending(event, container, forced));
			return true;
		}
		final boolean result = doTransit(event, container, forced);
		while (!pending.isEmpty()) {
			final Pending next = pending.remove(0);
			doTransit(next.event, next.container, next.forced);
		}
		return result;
	}

	private boolean doTransit(FsmEvent event, boolean container, boolean forced) {
		final IState from = currentState;
		if (from == null) {
			return false;
		}
		if (!forced && !isFree()) {
			debug("transit " + event + " refused: busy on " + busyLevels);
			return false;
		}
		final Integer nextId = incidence.get(from.getIndexValue(), event.getIndexValue());
		if (nextId == null) {
			from.parseEvent(event);
			debug("no transit from " + from.getName() + " on " + event);
			return false;
		}
		final IState to = getState(nextId);
		if (to == null) {
			Logger.statemachineError(getName() + ": missing state " + Integer.toHexString(nextId.intValue()) + " for " + event);
			return false;
		}
		transiting = true;
		try {
			nextState = to;
			from.exiting();
			previousState = from;
			currentState = to;
			nextState = null;
			if (container && event instanceof ContainerFsmEvent) {
				currentContainer = ((ContainerFsmEvent) event).getContainer();
				currentStateContainer = true;
			} else {
				currentContainer = null;
				currentStateContainer = false;
			}
			debug(from.getName() + " --" + event.getName() + "--> " + to.getName());
			always();
			to.entering();
		} catch (Throwable t) {
			Logger.statemachineError(getName() + ": transit " + event + " failed: " + t);
			Logger.printTrace(t);
		} finally {
			nextState = null;
			transiting = false;
		}
		return true;
	}

	/** Runs after every transition, before the next state is entered. */
	protected void always() {
		if (Logger.isEnabled() && TgSettings.isDeepStateMachineDebug()) {
			report();
		}
	}

	/**
	 * Drops the queued transits and the busy levels; with an event, moves along it when the
	 * current state allows it, otherwise restarts the machine from its rest state.
	 */
	public synchronized void jumpBack(FsmEvent event) {
		pending.clear();
		setFree();
		if (event == null) {
			return;
		}
		if (isValidTransit(event.getIndexValue())) {
			perform(event, event.isContainer(), true);
		} else {
			restartAll();
		}
	}

	//------------------------------------------------------------------------------------------
	// BUSY LEVELS
	//------------------------------------------------------------------------------------------
	public boolean isFree() {
		synchronized (busyLevels) {
			return busyLevels.isEmpty();
		}
	}

	/** Releases every busy level. */
	protected void setFree() {
		synchronized (busyLevels) {
			busyLevels.clear();
		}
	}

	public boolean fsmSetBusy(Level level, FsmEvent event) {
		if (!isValidTransit(event.getIndexValue())) {
			return false;
		}
		synchronized (busyLevels) {
			busyLevels.add(level);
		}
		return busyTransit(event);
	}

	public boolean fsmSetFree(Level level, FsmEvent event) {
		final boolean free;
		synchronized (busyLevels) {
			busyLevels.remove(level);
			free = busyLevels.isEmpty();
		}
		return free && busyTransit(event);
	}

	//------------------------------------------------------------------------------------------
	// LEVEL (the machine as the holder of a gate)
	//------------------------------------------------------------------------------------------
	public void increaseLevel() {
		level.incrementAndGet();
	}

	/** Decreases the nesting counter, never below zero. */
	public void reduceLevel() {
		level.updateAndGet(v -> v > 0 ? v - 1 : 0);
	}

	public int getLevel() {
		return level.get();
	}

	//------------------------------------------------------------------------------------------
	// LIFE
	//------------------------------------------------------------------------------------------
	public void switchOff() {
		engine(true);
	}

	public void restartAll() {
		engine(true);
	}

	public void terminate() {
		final List<IState> list;
		synchronized (states) {
			list = new ArrayList<IState>(states.values());
		}
		for (int i = 0; i < list.size(); i++) {
			try {
				list.get(i).terminate();
			} catch (Throwable t) {
				Logger.printTrace(t);
			}
		}
	}

	public void report() {
		if (Logger.isEnabled()) {
			Logger.statemachineReport(this + " IN " + getCurrentStateName()
				+ (previousState == null ? "" : " (FROM " + previousState.getName() + ")")
				+ (isFree() ? "" : " BUSY " + busyLevels) + " [" + events.size() + " EVENTS SEEN]");
		}
	}

	private void debug(String message) {
		if (Logger.isEnabled() && TgSettings.isDeepStateMachineDebug()) {
			Logger.statemachineReport(getName() + "{" + getIndexValue() + "}: " + message);
		}
	}

	//------------------------------------------------------------------------------------------
	// COMPANIONS
	//------------------------------------------------------------------------------------------
	public void addCompanion(Machine machine) {
		if (machine != null && machine != this) {
			companions.put(machine.getIndexValue(), machine);
		}
	}

	public void removeCompanion(Machine machine) {
		if (machine != null) {
			companions.remove(machine.getIndexValue());
		}
	}

	public Map<Integer, Machine> getCompanions() {
		return companions;
	}

	public String toString() {
		return getName() + "{" + getIndexValue() + "}";
	}
}
