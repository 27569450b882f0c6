/*
 * Supervises a gate state machine together with the terminal machines linked to it as companions.
 * Static tables map some gate states to the terminal states that fit them, plus a set of managed
 * terminal states accepted under any of those gate states. `control` runs three checks in order
 * and calls `lift` as soon as one returns true; if none does, it calls `countDown`.
 * `resetStateMachines` detaches the companions, restarts each one and the gate, links them back,
 * and lets the subclass choose the next transition.
 */
package axs.gate;

import axs.gate.library.BaseGateMachine;
import axs.gate.shells.GateShell;
import axs.machine.Machine;
import axs.statemachine.StateMachineDirector;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class GSMDirector extends StateMachineDirector {

	/**
	 * Gate states missing from this map make checkConsistency return false.
	 */
	private static final Map<Integer, Set<Integer>> STATIC_STATES;
	/**
	 * Terminal states accepted alongside any listed gate state in checkConsistency, and counted by
	 * checkXpointBusy.
	 */
	private static final Set<Integer> MANAGED_STATES;
	
	/**
	 * One element gives a singleton; more give an unmodifiable HashSet, so both kinds of set are
	 * read-only.
	 */
	private static Set<Integer> asSet(Integer...integers){
		return integers.length == 1 ?
				Collections.singleton(integers[0]) :
				Collections.unmodifiableSet(new HashSet<Integer>(Arrays.asList(integers)));
	}
	
	static{
		Map<Integer, Set<Integer>> stateMap = new HashMap<Integer, Set<Integer>>();
		stateMap.put(GSMPool.GS_OO, asSet(TSMPool.TS_IDLE));
		stateMap.put(GSMPool.GS_EFFRACTION, asSet(TSMPool.TS_ALARM_BUSY));
		stateMap.put(GSMPool.GS_TIMEOUT, asSet(TSMPool.TS_ALARM_BUSY, TSMPool.TS_TRANSIT_ALARM_BUSY));
		stateMap.put(GSMPool.GS_XX, asSet(TSMPool.TS_XPOINT));
		stateMap.put(GSMPool.GS_OO_ALWAYS_OPEN, asSet(TSMPool.TS_IDLE));
		stateMap.put(GSMPool.GS_OO_ALWAYS_OPEN_TRANSIT, asSet(TSMPool.TS_IDLE));
		stateMap.put(GSMPool.GS_OO_ALWAYS_OPEN_ENTRY, asSet(TSMPool.TS_IDLE));
		stateMap.put(GSMPool.GS_OO_ALWAYS_OPEN_EXIT, asSet(TSMPool.TS_IDLE));
		STATIC_STATES = Collections.unmodifiableMap(stateMap);
		
		MANAGED_STATES = asSet(
			TSMPool.TS_XPOINT_IDENTIFIED,
			TSMPool.TS_XPOINT_PROCESSING,
			TSMPool.TS_MULTI_CARD_WAITING,
			TSMPool.TS_SELECTOR_WAITING
		);
	}
	
	private BaseGateMachine GSM = null;

	public GSMDirector(BaseGateMachine machine) {
		this.GSM = machine;
	}

	protected final BaseGateMachine getGSM() {
		return this.GSM;
	}

	/**
	 * Returns null when getting the holder throws NullPointerException, for example when the
	 * machine is null.
	 */
	private GateShell getGate() {
		try {
			return this.GSM.getHolder();
		} catch (NullPointerException e) {
			return null;
		}
	}

	@Override
	protected String getControlledName() {
		return "(" + getGate().toString() + ")-(" + GSM.getName() + ")";
	}

	@Override
	protected void resetStateMachines() {
		// Isolates the state machine associated to the gate in order to
		// restart the companions
		Map<Integer, Machine> oldCompanions = new HashMap<Integer, Machine>(this.GSM.getCompanions());
		this.removeAllCompanions();
		for (Machine machine : oldCompanions.values()) {
			reset(machine);
		}
		// The gate is first restarted with no companions, then restarted again after they are
		// linked back.
		reset(GSM);

		this.addAllCompanions(oldCompanions);
		reset(GSM);

		// The subclass decides which transition follows the reset.
		this.transitAfterReset();
	}

	protected abstract void transitAfterReset();

	// Then adds companions without starting them
	private void addAllCompanions(Map<Integer, Machine> companions) {
		// Links both ways: the gate's map gets each companion, and each companion gets the gate
		// back.
		this.GSM.getCompanions().putAll(companions);
		for (Machine machine : companions.values()) {
			machine.addCompanion(GSM);
		}
	}

	// Removes companions from the bounded state machine associated to the
	// terminals
	private void removeAllCompanions() {
		for (Machine companion : this.GSM.getCompanions().values()) {
			companion.removeCompanion(this.GSM);
		}
		// Cleared only after the loop, so the map is not changed while it is being iterated.
		this.GSM.getCompanions().clear();
	}

	private void reset(Machine machine) {
		machine.restartAll();
	}

	@Override
	protected void control() {
		// Checks if xPoint machine has some problem
		if (this.checkXpointBusy() || this.checkConsistency() || this.checkSingleSemiAutomatic()) {
			this.lift();
		}
		else {
			if (Logger.isEnabled())
				Logger.statemachineReport("GSMDirector found gate" + getControlledName() + " in "
					+ GSM.getCurrentStateName() + " state.");
			
			this.countDown();
		}

	}
	

	// When a terminal is busy alone and the gate is free, the xpoint was for
	// sure in fault (or the shutter)
	// Second case must be checked: no xpoint, only multicard fault
	private boolean checkXpointBusy() {
		// A free gate never counts as xpoint-busy.
		if (GSM.isFree())
			return false;
		
		int managedMachinesCounter = 0;
		
		for (Machine m : this.GSM.getCompanions().values()) {
			Integer targetState = m.getCurrentStateId();
			if (MANAGED_STATES.contains(targetState))
				++managedMachinesCounter;
			else if (!TSMPool.TS_BUSY.equals(targetState))
				return false;
		}
		
		// Exactly one machine in a managed state while the others are busy
		return managedMachinesCounter == 1;
	}

	
	private boolean checkConsistency() {
		Integer gateState = GSM.getCurrentStateId();
		// The result is true only for a listed gate state whose companions are all in allowed or
		// managed states; with no companions it is true.
		if (!STATIC_STATES.containsKey(gateState))
			return false;
		
		Set<Integer> allowedTerminalStates = STATIC_STATES.get(gateState);
		for (Machine terminalMachine : this.GSM.getCompanions().values()) {
			Integer currentState = terminalMachine.getCurrentStateId();
			if (!allowedTerminalStates.contains(currentState)
					&& !MANAGED_STATES.contains(currentState)) {
				if (Logger.isEnabled())
					Logger.machineEventError("GSMDirector found a terminal in inconsistent state: gate-"
						+ GSM.getCurrentStateName() + ", terminal-" + terminalMachine.getCurrentStateName());
				return false;
			}
		}
		return true;
	}
	
	
	
	// When terminal is in semiautomatic operation and gate is in XX
	// (closed closed)
	// it means there is some error
	private boolean checkSingleSemiAutomatic() {
		Integer gsmState = GSM.getCurrentStateId();
		// Applies only while the gate is in GS_XX.
		if (!GSMPool.GS_XX.equals(gsmState))
			return false;
		
		boolean semiAutoFound = false;
		for (Machine terminal : this.GSM.getCompanions().values()) {
			Integer tsmState = terminal.getCurrentStateId();
			// A terminal with no current state makes the result false.
			if (tsmState == null)
				return false;
			
			// Terminal state ids
			switch (tsmState) {
				case 196610:
				case 196622:
					// The first terminal in one of these states that is a semi-automatic
					// TerminalStateMachine sets the flag; a second such terminal, or one that is
					// not semi-automatic, gives false.
					if (!semiAutoFound
							&& terminal instanceof TerminalStateMachine
							&& ((TerminalStateMachine) terminal).getHolder().isSemiAutomaticOperation())
						semiAutoFound = true;
					else
						return false;
					break;
	
				// Terminals in this state are allowed and leave the flag unchanged.
				case 196613:
					break;
					
				default:
					return false;
			}
		}
		if (semiAutoFound && Logger.isEnabled())
			Logger.statemachineReport("GSMDirector found gate " + getControlledName() + " in single semi automatic condition.");
		
		// True needs exactly one semi-automatic terminal, with every other companion in the
		// allowed state.
		return semiAutoFound;
	}
}
