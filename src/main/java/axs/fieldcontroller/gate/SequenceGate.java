package axs.fieldcontroller.gate;

import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.base.auto.VehicleGenericBidiSequenceImpl;
import axs.gate.sequence.base.auto.VehicleGenericBidiSignals;
import axs.gate.shells.BaseGateShell;
import axs.interfaces.local.IOXLocal;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.utilities.basic.IdShop;

/**
 * A gate driven by the sequence its bean's machine settings name (the two-way vehicle gate): the
 * inputs and outputs linked to it by their link port address are the sequence's inputs and
 * outputs. Input 0 and 1 are the entry and exit presence, 2 and 3 the entry and exit transit,
 * 4 the gate open detector; outputs 0 and 1 the entry and exit read relays, 2 and 3 the entry and
 * exit locks, 4 the opening pulse (as long as the standard opening time) and 5 the open light.
 */
public class SequenceGate extends MessageGate implements BaseGateShell, VehicleGenericBidiSignals
{
	/**
	 * Both arrays have six slots, but only inputs 0 to 4 have a row in SIGNALS. A linked input 5
	 * is stored but never signalled.
	 */
	private static final int PORTS = 6;
	private static final int GATE_OPEN = 4;

	/** Signal of each input when it goes on and when it goes off (null: none). */
	private static final Integer[][] SIGNALS = {
		{ IN_ENTRY_PRESENCE_ON, IN_ENTRY_PRESENCE_OFF },
		{ IN_EXIT_PRESENCE_ON, IN_EXIT_PRESENCE_OFF },
		{ null, IN_ENTRY_TRANSITED_OFF },
		{ null, IN_EXIT_TRANSITED_OFF },
		{ IN_GATE_OPEN_ON, IN_GATE_OPEN_OFF },
	};

	private final FieldInput[] inputs = new FieldInput[PORTS];
	private final FieldOutput[] outputs = new FieldOutput[PORTS];
	/** Whether cards are read now on the entry (0) and exit (1) side. */
	private final boolean[] reading = new boolean[2];

	@Override
	protected void initStateMachine()
	{
		// The previous sequence is terminated before it is replaced, so only one sequence drives
		// the outputs.
		if (stateMachine != null)
			stateMachine.terminate();
		stateMachine = new VehicleGenericBidiSequenceImpl(IdShop.sellInteger(), "gate", this);
	}

	/**
	 * The cast holds for the machine made by initStateMachine.
	 */
	private BaseGateMachine getSequence()
	{
		return (BaseGateMachine) getMachine();
	}

	// ************************** inputs and outputs ************************************

	@Override
	public void linkInput(FieldInput local, int linkPortAddress)
	{
		// Addresses outside 0 to 5 are logged and not stored. A second link to the same address
		// replaces the first.
		if (linkPortAddress >= 0 && linkPortAddress < PORTS)
			inputs[linkPortAddress] = local;
		else
			Logger.fieldError(getTag() + ": no input " + linkPortAddress + " for " + local);
	}

	@Override
	public void linkOutput(FieldOutput local, int linkPortAddress)
	{
		if (linkPortAddress >= 0 && linkPortAddress < PORTS)
			outputs[linkPortAddress] = local;
		else
			Logger.fieldError(getTag() + ": no output " + linkPortAddress + " for " + local);
	}

	@Override
	public void unlinkInput(FieldInput local, int linkPortAddress)
	{
		// The slot is cleared only while it still holds this object, so unlinking an old object
		// keeps a newer link in place.
		if (linkPortAddress >= 0 && linkPortAddress < PORTS && inputs[linkPortAddress] == local)
			inputs[linkPortAddress] = null;
	}

	@Override
	public void unlinkOutput(FieldOutput local, int linkPortAddress)
	{
		if (linkPortAddress >= 0 && linkPortAddress < PORTS && outputs[linkPortAddress] == local)
			outputs[linkPortAddress] = null;
	}

	@Override
	public boolean isInputOn(int index)
	{
		// An address out of range or an unlinked input reads as off.
		FieldInput input = index >= 0 && index < PORTS ? inputs[index] : null;
		return input != null && input.isAlarm();
	}

	@Override
	public void setOutput(int index, boolean on)
	{
		// Command values: 1 on, 0 off.
		command(index, (byte) (on ? 1 : 0), 0);
	}

	@Override
	public void pulseOutput(int index)
	{
		// Value 2 is a pulse lasting the unlocked time out.
		command(index, (byte) 2, getUnlockedTimeOut());
	}

	private void command(int index, byte value, int duration)
	{
		FieldOutput output = index >= 0 && index < PORTS ? outputs[index] : null;
		IOXLocal iox = output == null ? null : output.getIox();
		// An unlinked output, or one with no I/O module, drops the command without a log.
		if (iox != null)
			iox.setOutputById(output.getId(), value, duration);
	}

	/** A linked input changed: the sequence gets its signal; the gate open input sets not closed. */
	@Override
	protected void manageInput(Message message)
	{
		// The sender is compared by identity against the linked inputs that have a row in SIGNALS.
		for (int i = 0; i < SIGNALS.length; i++)
			if (inputs[i] != null && inputs[i] == message.getSender())
				signal(i);
	}

	/** The inputs are read again: the sequence gets the signal of the state of each. */
	@Override
	protected void inputCheck()
	{
		for (int i = 0; i < SIGNALS.length; i++)
			if (inputs[i] != null)
				signal(i);
	}

	private void signal(int index)
	{
		boolean on = isInputOn(index);
		// Forced is worked out from the idle state at the moment the open input changes. Going off
		// always clears it.
		if (index == GATE_OPEN)
		{
			setNotClosed(on);
			// the gate opened with no transit in progress: it was forced
			setForced(on && isIdle());
		}
		// Column 0 is used when the input is on and column 1 when it is off. For example, input 2
		// going on sends nothing and going off sends IN_ENTRY_TRANSITED_OFF.
		Integer signal = SIGNALS[index][on ? 0 : 1];
		// Signals that arrive before the machine exists are lost. inputCheck can send them again.
		if (signal != null && getMachine() != null)
			getSequence().signal(signal);
	}

	// ************************** transits ************************************

	@Override
	public void setReadingAllowed(boolean entry, boolean allowed)
	{
		// Slot 0 is the entry side and slot 1 the exit side. Both start false, so no side reads
		// until it is allowed.
		reading[entry ? 0 : 1] = allowed;
	}

	/** A side where cards are not read now gives no transit. */
	@Override
	public int getCrossResult(boolean entry)
	{
		// Returns 1 for a side that is not reading, whatever the base class would answer.
		return reading[entry ? 0 : 1] ? super.getCrossResult(entry) : 1;
	}

	@Override
	public boolean isEntryAllowed()
	{
		// Any lock, open, manual, emergency or out of order mode that covers the entry blocks it.
		return !(isLock() || isLockEntry() || isManualEntry() || isOpen() || isOpenEntry() || isEmergency() || isOutOfOrder());
	}

	@Override
	public boolean isExitAllowed()
	{
		return !(isLock() || isLockExit() || isManualExit() || isOpen() || isOpenExit() || isEmergency() || isOutOfOrder());
	}

	@Override
	public void notifyDoorPassed()
	{
		// A passage clears the not-performed flag of both sides.
		setEntryNotPerformed(false);
		setExitNotPerformed(false);
		if (getTerminalMaster() instanceof ITerminal)
			((ITerminal) getTerminalMaster()).setDoorPassed(true);
	}

	@Override
	public void notifyTransitNotPerformed(boolean entry)
	{
		if (entry)
			setEntryNotPerformed(true);
		else
			setExitNotPerformed(true);
		if (getTerminalMaster() instanceof ITerminal)
			((ITerminal) getTerminalMaster()).setDoorPassed(false);
	}

	/** The transit cycle is over: the terminal is told, and the gate takes a new master. */
	@Override
	public void notifyTransited()
	{
		// The terminal is told while it is still the master. releaseMaster comes after.
		if (getTerminalMaster() instanceof ITerminal)
			((ITerminal) getTerminalMaster()).setTransited();
		releaseMaster();
	}
}
