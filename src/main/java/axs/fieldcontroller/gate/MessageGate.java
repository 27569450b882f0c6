/*
 * Turns gate commands into ControlMessage objects on the gate's queue and later runs them on the
 * gate's own thread through messageSwitcher, which maps each code to one *Impl method. Each *Impl
 * returns at once when the requested flag already matches; otherwise it notifies status observers,
 * usually pushes the flag to the terminal set, and calls a *TransitStrategy hook that moves or
 * resets the gate state machine. Setters that turn a mode on first queue a normalize command when
 * alwaysNormalize returns true, so other modes are cleared before the new one applies. Subclasses
 * must supply inputCheck and may override the empty strategy hooks.
 */
package axs.fieldcontroller.gate;

import axs.fieldcontroller.ControlMessage;
import axs.fieldcontroller.InitialStatus;
import axs.fieldcontroller.gate.sqn.LogicalStatusPersistanceLayer;
import axs.gate.GSMPool;
import axs.object.status.GateStatus;
import axs.object.status.StatusObserver;
import axs.terminal.TSMPool;
import axs.terminal.generic.rex.ren.RenTSM;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.run.RunMessage;
import axs.util.properties.TgSettings;
import axs.util.thread.ThreadUtils;
import axs.utilities.MultiState;
import axs.utilities.TGPool;

/**
 * Abstract because inputCheck has no body here; it is called after emergency and out-of-order
 * handling resets the machine.
 */
public abstract class MessageGate extends Gate implements MultiState
{
	/**
	 * Direction flags passed to open, manual and terminal-set calls: true means entry, false means
	 * exit.
	 */
	private final static boolean ENTRY =  true;
	private final static boolean EXIT =  false;
	
	/**
	 * Status changes are persisted by a LogicalStatusPersistanceLayer, which acts as a
	 * StatusObserver.
	 */
	@Override
	protected StatusObserver createStatusPersistanceLayer ()
	{
		return new LogicalStatusPersistanceLayer();
	}
	
	@Override
	public boolean isIdle()
	{
		// With no machine the gate counts as not idle, so openImpl ignores open commands until a
		// machine exists.
		if (getMachine() == null)
			return false;
		else
			return getMachine().isIdle();
	}
	
	@Override
	protected void messageSwitcher(Message message) 
	{
		// A RunMessage runs its Runnable on the queue thread and returns before the ControlMessage
		// handling; a null Runnable is skipped.
		if (message instanceof RunMessage)
		{
			Runnable run = ((RunMessage)message).getRunnable();
			if (run != null)
				run.run();
			return;
		}
		
		if (message instanceof ControlMessage)
		{
			ControlMessage msg = (ControlMessage)message;
			
			// Codes 720904 (from setNormal) and 720909 (from setPriorityNormal) both reach
			// setNormalModalityImpl; they differ only in how they were queued. An unknown code is
			// only logged, and a message that is neither a RunMessage nor a ControlMessage is
			// dropped without a log.
			switch (message.getCode()) 
			{					
				case 720897:
					setLockImpl(msg.getValue());
					break;
					
				case 720898:
					setLockExitImpl(msg.getValue());
					break;
				
				case 720899:
					setLockEntryImpl(msg.getValue());
					break;
					
				case 720900:
					setOpenImpl(msg.getValue());
					break;
			
				case 720901:
					setOpenExitImpl(msg.getValue());
					break;
					
				case 720902:
					setOpenEntryImpl(msg.getValue());
					break;
					
				case 720903:
					setEmergencyImpl(msg.getValue());
					break;
				
				case 720904:
					setNormalModalityImpl();
					break;
					
				case 720905:
					setOutOfOrderImpl(msg.getValue());
					break;
					
				case 720906:
					openImpl(msg.getValue());
					break;
				
				case 720907:
					setManualEntryImpl(msg.getValue());
					break;
				
				case 720908:
					setManualExitImpl(msg.getValue());
					break;
					
				case 720909:
					setNormalModalityImpl();
					break;
					
				case 720910:
					setUncheckedTransitImpl(msg.getValue());
					break;
			
				case 720911:
					setForcedImpl(msg.getValue());
					break;
					
				case 720912:
					checkManualImpl();
					break;
					
				case 720913:
					setUserSelectedImpl(msg.getValue());
					break;
					
				case 720914:
					setUnlinkedIoImpl(msg.getValue());
					break;
					
					
				default:
					{
					if (Logger.isEnabled())
						Logger.statemachineReport("Unknown command message in " + getName() + " command queue");
					}
			}
		}
	}
	
	@Override
	public void setNormal()
	{
		enqueCommand(new ControlMessage(720904, true));
	}
	
	@Override
	public void setLock(boolean s)
	{
		// The normalize command is queued before the lock command, so setNormalModalityImpl clears
		// the current modes before setLockImpl runs; the other mode setters follow the same order.
		if (alwaysNormalize(s))
			setNormal();
		
		enqueCommand(new ControlMessage(720897, s));
	}
	
	@Override
	public void setOpen(boolean s)
	{
		if (alwaysNormalize(s))
			setNormal();
		
		enqueCommand(new ControlMessage(720900, s));
	}
	
	@Override
	public void setOpenEntry(boolean s)
	{
		if (alwaysNormalize(s))
			setNormal();
		
		enqueCommand(new ControlMessage(720902, s));
	}
	
	@Override
	public void setOpenExit(boolean s)
	{
		if (alwaysNormalize(s))
			setNormal();
		
		enqueCommand(new ControlMessage(720901, s));
	}
	
	@Override
	public void setLockEntry(boolean s)
	{
		if (alwaysNormalize(s))
			setNormal();
		
		enqueCommand(new ControlMessage(720899, s));
	}
	
	@Override
	public void setLockExit(boolean s)
	{
		if (alwaysNormalize(s))
			setNormal();
		
		enqueCommand(new ControlMessage(720898, s));
	}
	
	@Override
	public void setEmergency(boolean s)
	{
		// Emergency goes through enque with the 720909 normalize code, as setOutOfOrder does,
		// instead of enqueCommand with 720904.
		if (alwaysNormalize(s))
			setPriorityNormal();
		
		enque(new ControlMessage(720903, s));
	}
	
	@Override
	public void setForced(boolean status)
	{
		// On the gate's own thread the change is applied directly; from any other thread it is
		// queued.
		if (isCurrentThread()) 
			setForcedImpl(status);
		else
			enque(new ControlMessage(720911, status));
	}

	private void setPriorityNormal()
	{
		enque(new ControlMessage(720909, true));
	}
	
	@Override
	public void setManualEntry(boolean status)
	{
		// When TGPool.IS_MANUAL_MANAGED is false, manual commands are dropped and nothing is
		// queued.
		if (!TGPool.IS_MANUAL_MANAGED)
			return;
		
		enque(new ControlMessage(720907, status));
	}
	
	@Override
	public void setManualExit(boolean status)
	{
		if (!TGPool.IS_MANUAL_MANAGED)
			return;
		
		enque(new ControlMessage(720908, status));
	}
	
	@Override
	public void checkManual()
	{
		if (!TGPool.IS_MANUAL_MANAGED)
			return;
		
		enque(new ControlMessage(720912, true));
	}
	
	@Override
	public void setOutOfOrder(boolean status)
	{
		// Normalization runs first only if alwaysNormalize is true and the gate is not
		// out-of-order inclusive, the same condition under which setNormalModalityImpl leaves
		// out-of-order set.
		if (alwaysNormalize(status))
			if (!getGateBean().isOutOfOrderInclusive())
				setPriorityNormal();
		
		enque(new ControlMessage(720905, status));
	}
	
	@Override
	public void setUncheckedTransit(boolean status)
	{
		if (alwaysNormalize(status))
			setNormal();
		
		enqueCommand(new ControlMessage(720910, status));
	}
		
	@Override
	public void setUserSelected(boolean status)
	{
		enque(new ControlMessage(720913, status));
	}
	
	protected void setUnlinkedIo(boolean status)
	{
		if (isCurrentThread()) 
			setUnlinkedIoImpl(status);
		else
			enque(new ControlMessage(720914, status));
	}
	
	
	
	/////////////////////////////////////////////////
	///
	/// Observation control
	/// 
	
	@Override
	public void setDisabled(boolean flag)
	{
		// Returning on an unchanged flag prevents duplicate notifications; observers are notified
		// before the terminal set is updated.
		if (isDisabled() == flag)
			return;
		
		notifyStatusChange(GateStatus.DISABLED, flag, (short) 98);
		getTerminalSet().setDisabled(flag);
	}
	
	@Override
	public void setUnconfigured(boolean flag)
	{
		if (isUnconfigured() == flag)
			return;
		
		notifyStatusChange(GateStatus.UNCONFIGURED, flag, (short) 77);
		getTerminalSet().setUnconfigured(flag);
	}
	
	@Override
	public boolean isManualEntry()
	{
		// Manual state comes from the terminal set, not from a gate status flag; isManual(true)
		// asks about entry.
		return getTerminalSet().isManual(true);
	}
	
	@Override
	public boolean isManualExit()
	{
		return getTerminalSet().isManual(false);
	}
	
	//////////////////////////
	//Immediate management of commands
	//
	
	protected void setNormalModalityImpl()
	{
		// Each active mode is turned off through its own *Impl with false, so each one notifies
		// observers and may reset the machine. The order is open modes, lock modes, emergency,
		// unchecked transit, then out-of-order unless inclusive. Forced, user-selected,
		// unlinked-IO and manual states are not touched.
		if (normalModality())
			return;
		
		if (isOpenEntry())
			setOpenEntryImpl(false);
		
		if (isOpenExit())
			setOpenExitImpl(false);
		
		if (isOpen())
			setOpenImpl(false);
		
		if (isLock())
			setLockImpl(false);
		
		if (isLockEntry())
			setLockEntryImpl(false);
		
		if (isLockExit())
			setLockExitImpl(false);
		
		if (isEmergency())
			setEmergencyImpl(false);
		
		if (isUncheckedTransit())
			setUncheckedTransitImpl(false);

		if (isOutOfOrder())
			if (!getGateBean().isOutOfOrderInclusive())
				setOutOfOrderImpl(false);
		
		getTerminalSet().setNormal();
		
		normalTransitStrategy();
	}
	
		
	/**
	 * Empty, private step at the end of normalization; being private, subclasses cannot override
	 * it.
	 */
	private void normalTransitStrategy()
	{
	}
	
	
	//////////////////////////
	//Align
	//
	@Override
	public void alignSpecialStates()
	{
		// Replays the strategy hook with true for every special state already set, without
		// notifying observers or updating the terminal set, so the state machine is brought in
		// line with the stored flags. Unlinked IO, out-of-order and emergency are applied before
		// the open and lock modes.
		if (isUnlinkedIo())
			unlinkedIoTransitStrategy(true);
		
		if (isOutOfOrder())
			outOfOrderTransitStrategy(true);
		
		if (isEmergency())
			emergencyTransitStrategy(true);
		
		if (isOpen())
			openTransitStrategy(true);
		
		if (isOpenEntry())
			openEntryTransitStrategy(true);
		
		if (isOpenExit())
			openExitTransitStrategy(true);
		
		if (isLock())
			lockTransitStrategy(true);
		
		if (isLockEntry())
			lockEntryTransitStrategy(true);
		
		if (isLockExit())
			lockExitTransitStrategy(true);
		
		if (isUncheckedTransit())
			uncheckedTransitTransitStrategy(true);
	}
	
	
	//////////////////////////
	//Status - Transit
	//
	
	protected void setOpenImpl(boolean s) 
	{
		// An unchanged flag returns early, so repeating the same command does nothing.
		if (isOpen() == s)
			return;

		//setOpenImpl is on normal command too...
		notifyStatusChange(GateStatus.OPEN, s, (short) 101);
		
		getTerminalSet().setOpen(s);
		openTransitStrategy(s);
	}
	
	protected void openTransitStrategy(boolean status)
	{
		// Turning the mode on sends G_EVENT_TO_OPEN and turning it off resets the machine; with no
		// stateMachine nothing happens.
		if (stateMachine != null)
			if (status)
				stateMachine.transit(GSMPool.G_EVENT_TO_OPEN);
			else
				resetMachine();
	}
	
	protected void setOpenEntryImpl(boolean s) 
	{
		if (isOpenEntry() == s)
			return;

		//setOpenEntryImpl is on normal command too...
		notifyStatusChange(GateStatus.OPEN_ENTRY, s, (short) 20);
		
		getTerminalSet().setOpenEntry(s);
		openEntryTransitStrategy(s);
	}
	
	protected void openEntryTransitStrategy(boolean status)
	{	
		if (stateMachine != null)
			if (status)
				stateMachine.transit(GSMPool.G_EVENT_TO_OPEN_ENTRY);
			else
				resetMachine();
	}
	
	protected void setOpenExitImpl(boolean s) 
	{
		if (isOpenExit() == s)
			return;

		//setOpenExitImpl is on normal command too...
		notifyStatusChange(GateStatus.OPEN_EXIT, s, (short) 21);
		
		getTerminalSet().setOpenExit(s);
		openExitTransitStrategy(s);
	}
	
	
	protected void openExitTransitStrategy(boolean status)
	{		
		if (stateMachine != null)
			if (status)
				stateMachine.transit(GSMPool.G_EVENT_TO_OPEN_EXIT);
			else
				resetMachine();
	}
	
	
	protected void setLockImpl(boolean s) 
	{
		if (isLock() == s)
			return;
		
		//setLockImpl is on normal command too...
		notifyStatusChange(GateStatus.LOCK, s, (short) 16);
			
		getTerminalSet().setLock(s);
		lockTransitStrategy(s);
	}
	
		
	protected void lockTransitStrategy(boolean status)
	{		
		// Turning a lock on sends no transition, because openImpl already refuses to open while a
		// lock is set; only turning it off resets the machine.
		if (!status)
			resetMachine();
	}

	
	protected void setLockEntryImpl(boolean s) 
	{
		if (isLockEntry() == s)
			return;
		
		//setLockEntryImpl is on normal command too...
		notifyStatusChange(GateStatus.LOCK_ENTRY, s, (short) 17);
		
		getTerminalSet().setLockEntry(s);
		lockEntryTransitStrategy(s);
	}
	
	
	protected void lockEntryTransitStrategy(boolean status)
	{		
		if (!status)
			resetMachine();
	}
	

	protected void setLockExitImpl(boolean s) 
	{
		if (isLockExit() == s)
			return;
		
		//setLockExitImpl is on normal command too...
		notifyStatusChange(GateStatus.LOCK_EXIT, s, (short) 18);
		
		getTerminalSet().setLockExit(s);
		lockExitTransitStrategy(s);
	}
	
	
	protected void lockExitTransitStrategy(boolean status)
	{		
		if (!status)
			resetMachine();
	}

	
	protected void setEmergencyImpl(boolean s) 
	{
		if (isEmergency() == s)
			return;
		
		//setEmergencyImpl is on setPriorityNormal command too...
		notifyStatusChange(GateStatus.EMERGENCY, s, (short) 14);

		// Worked order for s=true with the gate forced: G_EVENT_DOOR_CLOSED, then G_EVENT_SUSPEND,
		// then the terminal set goes to emergency, then the strategy sends G_EVENT_TO_OPEN. For
		// s=false: suspend, terminal set update, reset, inputCheck.
		if (s && (isForced() || isNotClosed()) && stateMachine != null)
			stateMachine.transit(GSMPool.G_EVENT_DOOR_CLOSED);
		
		//Oltre alla transiz. allo stato EMERGENY il gate si mette in suspend
		if (getMachine() != null)
			getMachine().transit(GSMPool.G_EVENT_SUSPEND, getMachine());
		
		getTerminalSet().setEmergency(s);
		
		emergencyTransitStrategy(s);
	}
	
	
	protected void emergencyTransitStrategy(boolean status)
	{
		// When emergency ends, or the gate is closed and not forced, the machine is reset and
		// inputCheck runs so the current inputs are evaluated again.
		if (stateMachine != null)
			if (status && (isForced() || isNotClosed()))
				stateMachine.transit(GSMPool.G_EVENT_TO_OPEN);
			else
			{
				resetMachine();
				inputCheck();
			}
	}
	
	
	protected void setForcedImpl(boolean s) 
	{
		if (isForced() == s)
			return;
		
		// The forced status is given by a byte literal rather than a GateStatus constant, and its
		// strategy hook is empty by default.
		notifyStatusChange((byte) 14, s, (short) 15);
		
		forcedTransitStrategy(s);
	}
	
	protected void forcedTransitStrategy(boolean status)
	{
	}
	
	@Override
	abstract protected void inputCheck();
	
	
	protected void setManualEntryImpl(boolean s)
	{
		setManualImpl(s, ENTRY);
	}
	
	protected void setManualExitImpl(boolean s)
	{
		setManualImpl(s, EXIT);
	}
	
	/**
	 * Only forwards the manual flag to the terminal set; there is no notification and no strategy
	 * call, so reacting to it is left to checkManual.
	 */
	private void setManualImpl(boolean s, boolean entry)
	{
		getTerminalSet().setManualOperation(s, entry);
	}
	
	private void checkManualImpl()
	{
		// While the gate is busy the check does nothing and is not retried here; otherwise the
		// hook is called for entry and for exit with the terminal set's current manual state.
		if (!isBusy())
		{
			manualTransitStrategy(isManualEntry(), ENTRY);
			manualTransitStrategy(isManualExit(), EXIT);
		}
	}
	
	protected void manualTransitStrategy(boolean status, boolean entry)
	{}
	
	
	protected void setUncheckedTransitImpl(boolean s) 
	{
		if (isUncheckedTransit() == s)
			return;
		
		notifyStatusChange((byte) 22, s, (short) 418);
		
		// The machine is suspended both when unchecked transit starts and when it ends.
		getMachine().transit(GSMPool.G_EVENT_SUSPEND, getMachine());
		
		uncheckedTransitTransitStrategy(s);
	}
	
	protected void uncheckedTransitTransitStrategy(boolean status)
	{}
	
	
	@Override
	protected InitialStatus buildInitialStatus()
	{
		// Initial status is built from this gate's current state.
		return new MessageGateInitialStatus(this);
	}

	
	protected void setOutOfOrderImpl(boolean v)
	{
		if (isOutOfOrder() == v)
			return;
			
		//setOutOfOrderImpl is on setPriorityNormal command too...
		notifyStatusChange(GateStatus.OUT_OF_ORDER, v, (short) 78);
		
		//Oltre alla transiz. allo stato OUT OF ORDER il gate si mette in suspend
		getMachine().transit(GSMPool.G_EVENT_SUSPEND, getMachine());
		
		// The terminal set is updated after the suspend transition and before the strategy runs.
		getTerminalSet().setOutOfOrder(v);
		outOfOrderTransitStrategy(v);
	}
	
	
	protected void outOfOrderTransitStrategy(boolean status)
	{
		// The status argument is ignored: entering and leaving out-of-order both reset the machine
		// and rerun inputCheck.
		if (stateMachine != null)
		{
			resetMachine();
			inputCheck();
		}
	}
	
	
	protected void setUserSelectedImpl(boolean s) 
	{
		if (isUserSelected() == s)
			return;
		
		// User selection only notifies observers and calls the hook; the terminal set is not
		// updated.
		notifyStatusChange(GateStatus.USER_SELECTED, s, (short) 467);
		
		userSelectedTransitStrategy(s);
	}
	
	protected void userSelectedTransitStrategy(boolean status)
	{}
		
		
	protected void setUnlinkedIoImpl(boolean s)
	{
		if (isUnlinkedIo() == s)
			return;
		
		// The unlinked-IO status is also given by a byte literal; the hook is empty by default and
		// is the first one alignSpecialStates replays.
		notifyStatusChange((byte) 23, s, (short) 532);
		
		unlinkedIoTransitStrategy(s);
	}
	
	protected void unlinkedIoTransitStrategy(boolean status)
	{}
	

	
	/**
	 * Enqueues one open command per requested transit; when multiple
	 * transits are filtered only the first one is enqueued.
	 */
	private void open(int times, boolean entry)
	{
		// With filtering on, times=3 queues one open command; with filtering off, it queues three.
		// When times is 0 or negative, nothing is queued.
		boolean prefilter = getGateBean().isFilterMultipleTransits();
		
		for(int i=0; i<times; i++)
		{
			if (prefilter && (i>0))
				return;
		
			enqueCommand(new ControlMessage(720906, entry));
		}
	}
	
	
	
	/**
	 * True only when the open mode for the requested direction is set; for example, an entry
	 * request ignores openExit.
	 */
	private boolean isOpenDirection(boolean entry)
	{
		return (entry && isOpenEntry()) || (!entry && isOpenExit());
	}
	
	private boolean isLockDirection(boolean entry)
	{
		return (entry && isLockEntry()) || (!entry && isLockExit());
	}
	
	protected final void openImpl(boolean entry)
	{
		// Any global or same-direction open or lock, emergency or out-of-order blocks the command.
		// For example, an entry request with only lockExit set still goes ahead.
		if (isOpen() || isOpenDirection(entry) || isLock() || isLockDirection(entry) || isEmergency() || isOutOfOrder())
			return;
		
		if (!isIdle())
		{
			return;
		}
		
		RenTSM renTSM = getServiceTerminalStateMachine();
		
		Logger.statemachineReport("Processing \"open gate\" command...");
		
		// The && chain means setMaster is tried only when the service terminal exists and is idle.
		// After that the one-shot flag is set, the terminals are aligned for the direction, and a
		// short suspend runs before the button-transit event is sent.
		if ((renTSM != null) && renTSM.isIdle() && setMaster(renTSM))
		{
			setOpenOneShot(true, entry);
			getTerminalSet().alignTerminals(entry);
			ThreadUtils.suspend(5);
			renTSM.transit(entry ? TSMPool.T_EVENT_TO_BUTTON_TRANSIT_ENTRY : TSMPool.T_EVENT_TO_BUTTON_TRANSIT_EXIT);
		}
		else
		{	
			if (Logger.isEnabled())
				Logger.statemachineError("Service terminal " + (renTSM == null ? "unavailable" : "not idle") +
						": \"open gate\" command ignored.");
		}
	}
	
	
	@Override
	public void openEntry(Integer times)
	{
		// A null count is ignored instead of being unboxed.
		if (times == null)
			return;

		openEntry(times.intValue());
	}
	
	@Override
	public void openExit(Integer times)
	{
		if (times == null)
			return;

		openExit(times.intValue());
	}
	
	@Override
	public void openEntry(int times)
	{
		open(times, ENTRY);
	}
	
	@Override
	public void openExit(int times)
	{
		open(times, EXIT);
	}
	
	@Override
	public void openEntryOneShot()
	{
		openEntry(1);
	}
	
	@Override
	public void openExitOneShot()
	{
		openExit(1);
	}
	
	@Override
	public void setOpen()
	{
		// The no-argument setters pass true, so they follow the same normalize-then-queue path.
		setOpen(true);
	}
	
	@Override
	public void setOpenEntry()
	{
		setOpenEntry(true);
	}
	
	@Override
	public void setOpenExit()
	{
		setOpenExit(true);
	}
	
	
	@Override
	public void setLock()
	{
		setLock(true);
	}
	
	@Override
	public void setLockEntry()
	{
		setLockEntry(true);
	}
	
	@Override
	public void setLockExit()
	{
		setLockExit(true);
	}
	
	@Override
	public void setEmergency()
	{
		setEmergency(true);
	}
	
	@Override
	public void setUncheckedTransit()
	{
		setUncheckedTransit(true);
	}
	

	
	
	protected void resetMachine()
	{
		if (Logger.isEnabled()) 
		{
			// Each identifier is logged in its own try block, so a failure reading the gate id or
			// the machine index falls back to a generic message.
			try
			{
				Logger.statemachineReport("NAE - Request to reset Gate State Machine for gate: " + getBaseBean().getId());
			}
			catch (Throwable e)
			{
				Logger.statemachineReport("NAE - Request to reset Gate State Machine for this gate (unknown id).");
			}
			
			try
			{
				Logger.statemachineReport("NAE - Request to reset Gate State Machine for gatestatemachine: " + getMachine().getIndexValue());
			}
			catch (Throwable e)
			{
				Logger.statemachineReport("NAE - Request to reset Gate State Machine for this gatestatemachine (unknown id).");
			}
		}
		
		boolean gateResettable = TgSettings.isGateResettable();
		
		if (Logger.isEnabled()) 
		{	
			// With deep state-machine debug on, a stack trace is printed to show who asked for the
			// reset.
			if (TgSettings.isDeepStateMachineDebug())
			{
				Logger.printTrace("NOT AN ERROR: It is a debug exception to see the trace.");
			}
			
			Logger.statemachineError("NAE - Is reset allowed ? Answer: " + gateResettable);
		}
		
		// The machine is restarted only when TgSettings allows gate reset; otherwise the request
		// is just logged.
		if (gateResettable)
			getMachine().restartAll();
	}
}
