/*
 * Supervises a gate sequence and its companion terminal machines, and on each control run either
 * lifts or counts down. It lifts when exactly one terminal is in a managed state with the rest
 * busy, or when every companion checked sits in an allowed state. The policy methods swap the
 * extra set of companion states tolerated; the field is volatile, so a swap made on another thread
 * is seen by the next control run. Resetting detaches the companions, restarts all machines, then
 * links them again.
 */
package axs.gate.sequence;

import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.machine.Machine;
import axs.statemachine.StateMachineDirector;
import axs.terminal.TSMPool;
import axs.util.logger.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SequenceGateDirector extends StateMachineDirector {
	private static final Set<Integer> EFFRACTION_STATES = asSet(TSMPool.TS_ALARM_BUSY, TSMPool.TS_TRANSIT_ALARM_BUSY);
    private static final Set<Integer> XPOINT_STATE = asSet(TSMPool.TS_XPOINT);
	private static final Set<Integer> MANAGED_STATES = asSet(TSMPool.TS_XPOINT_IDENTIFIED, TSMPool.TS_XPOINT_PROCESSING, 
																TSMPool.TS_MULTI_CARD_WAITING, TSMPool.TS_SELECTOR_WAITING);
	private BaseGateSequenceImpl sequence = null;
	private volatile Set<Integer> companionStates = Collections.emptySet();
	
	private static Set<Integer> asSet(Integer... integers) {
		// One value gives a singleton set; more values give an unmodifiable copy, so the shared
		// constants cannot be altered.
		return (integers.length == 1) ? Collections.singleton(integers[0]) : Collections.unmodifiableSet(new HashSet<Integer>(Arrays.asList(integers)));
	}
	
	public SequenceGateDirector(BaseGateSequenceImpl sequence) {
		this.sequence = sequence;
	}

	public void effractionPolicy() {
		companionStates = EFFRACTION_STATES;
	}

	public void xpointPolicy() {
		companionStates = XPOINT_STATE;
	}
	
	public void normalPolicy() {
		companionStates = Collections.emptySet();
	}

	@Override
	protected String getControlledName() {		
		return "("+this.sequence.getHolder()+")-("+sequence.getName()+")";
	}

	@Override
	protected void resetStateMachines() {
		// Copied first because removeAllCompanions clears the live map that would otherwise be
		// lost.
		final Map<Integer, Machine> companions = new HashMap<Integer, Machine>(sequence.getCompanions());
		removeAllCompanions();
		// Companions are restarted while unlinked from the sequence.
		for (Machine company : companions.values())
			company.restartAll();
		sequence.restartAll();
		addAllCompanions(companions);
		sequence.restartAll();
	}
	
	private void addAllCompanions(Map<Integer, Machine> companions) {
		sequence.getCompanions().putAll(companions);
		for (Machine companion : companions.values())
			companion.addCompanion(sequence);
	}
	
	private void removeAllCompanions() {
		for (Machine companion : sequence.getCompanions().values())
			companion.removeCompanion(sequence);
		sequence.getCompanions().clear();		
	}

	@Override
	protected void control() {
		if (Logger.isEnabled() && this.getDeepDebug()) {
			Logger.statemachineReport("SequenceGateDirector found gate"+this.getControlledName()+" in state "+this.sequence.getCurrentStateName()+".");
		}
		if (checkXpointBusy() || checkConsistency())
			this.lift();
		else
			this.countDown();
	}
	
	private boolean checkXpointBusy() {
		// A free gate never counts as xpoint-busy.
		if (sequence.isFree())
			return false;
		// controlla che esista un singolo terminale attivo
		int managed = 0;
		for (Machine company : sequence.getCompanions().values()) {
			Integer current = company.getCurrentStateId();
			// Example: one terminal in TS_XPOINT_IDENTIFIED and two in TS_BUSY gives managed 1 and
			// true; two managed terminals give false; any other state returns false at once.
			if (MANAGED_STATES.contains(current))
				++managed;
			else if (!TSMPool.TS_BUSY.equals(current))
				return false;
		}
		return (managed == 1);
	}

	private boolean checkConsistency() {
		for (Machine company : sequence.getCompanions().values()) {
			// A companion is checked only if the gate or that companion is not idle; with no
			// companions the method returns true.
			if (!sequence.isIdle() || !company.isIdle()) {
				Integer current = company.getCurrentStateId();
				if (!companionStates.contains(current) && !MANAGED_STATES.contains(current)) {
					if (Logger.isEnabled()) {
						Logger.machineEventError("SequenceGateDirector found a terminal in inconsistent state: "+"gate-"+this.sequence.getCurrentStateName()+", terminal-"+company.getCurrentStateName());
					}
					return false;
				}
			}
		}
		return true;
	}
}
