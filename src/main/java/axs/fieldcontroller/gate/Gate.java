/*
 * An abstract access-gate controller that owns a GateBean configuration and the GateStatus taken
 * from it, and handles messages from its combined queue one at a time on its own thread. Cross
 * requests are answered from the current status, status changes go to the subclass's manageInput,
 * and forced pulses, unlink requests, machine transits and chained swipes each have their own
 * handler. Terminals join a shared TerminalSet; their state machines become companions of the gate
 * machine, and the gate's non-normal modes are pushed to them. setClassBean must run before
 * anything that needs the state machine, because it builds the machine through init.
 */
package axs.fieldcontroller.gate;

import axs.console.Console;
import axs.db.store.AxsObject;
import axs.db.types.Alarms;
import axs.field.message.CrossMessage;
import axs.field.message.CrossResponse;
import axs.field.message.GateCrossForcedMessage;
import axs.field.message.StatusChangedMessage;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.TerminalAndGateCommon;
import axs.fieldcontroller.UnlinkRequest;
import axs.fieldcontroller.gate.impl.IGate;
import axs.fieldcontroller.gate.io.GateOutput;
import axs.fieldcontroller.gate.io.IOUtils;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.gate.GSMPool;
import axs.gate.shells.GateShell;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.linkable.BindableMessageReceiver;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.StateTransition;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.local.support.AdvancedTerminalModes;
import axs.interfaces.local.support.Level;
import axs.interfaces.local.support.ReasonContainer;
import axs.interfaces.local.support.TerminalModes;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.session.GateSessionData;
import axs.interfaces.setter.TerminalSetter;
import axs.machine.Machine;
import axs.machine.MachineTransit;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.GateBean;
import axs.object.beans.IClassBean;
import axs.object.beans.IOPortBean;
import axs.object.status.ControlStatus;
import axs.object.status.GateStatus;
import axs.object.status.Status;
import axs.terminal.generic.rex.ren.RenTSM;
import axs.util.AxsInfo;
import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageConstants;
import axs.util.message.MessageReceiver;
import axs.util.thread.IMessageFilter;
import axs.util.thread.ThreadUtils;
import axs.utilities.basic.IElement;
import axs.utilities.basic.IdShop;

import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.Queue;

public abstract class Gate extends TerminalAndGateCommon
		implements GateLocal,
		GateRemote,
		BindableMessageReceiver,
		BaseBeanPublisher,
		MessageConstants,
		GateOrTerminal,
		GateShell,
		Runnable,
        IGate
{
	/**
	 * The first client passed to setMaster, kept until releaseMaster runs; read and written only
	 * under lockableLock.
	 */
	private Object master = null;
	/**
	 * Changed only through setBusy, which also raises the matching status notification.
	 */
	private boolean busy = false;
	/**
	 * Volatile because setNotReadyForTransit may be called from a thread other than the one
	 * reading it; isNotReadyForTransit also reports true while unlinking.
	 */
	private volatile boolean notReadyForTransit = false;

	/**
	 * Shared with linked terminals; addTerminal, removeTerminal and unlinkAll synchronize on this
	 * object before changing it.
	 */
	private final TerminalSet terminalSet = new TerminalSet();
	protected Machine stateMachine = null;

	/**
	 * Null until setClassBean runs; the timing getters fall back to fixed defaults while it is
	 * null.
	 */
	protected volatile GateBean cfg = null;
	/**
	 * Replaced in setClassBean by the status object of the new bean, so every flag getter reads
	 * the status owned by the current configuration.
	 */
	private GateStatus status = new GateStatus();
	private RenTSM serviceTerminalStateMachine = null;

	private volatile boolean standardTransitTime = true;

	/**
	 * Handed to the base class through getCommandMessageFilter.
	 */
	private final IMessageFilter filter = new GateMessageFilter(this);

	private final Object lockableLock = new Object();
	/**
	 * Set only when the master is a TerminalModes; cleared together with the master in
	 * releaseMaster.
	 */
	private TerminalModes terminalMaster = null;
	/**
	 * Raised by askForIdle and consumed by the next addTerminal, which then runs inputCheck once.
	 */
	private boolean wasForced = false;
	
	/**
	 * Replaced by each manageRawData call; null until the first one.
	 */
	private GateSessionData gateSessionData = null;

	// ****************** Swipe chaining and transit *******************************
	private final Queue<ChainedSwipe> chainedSwipeQueue = new LinkedList<>();

	// whether a chained swipe was submitted for a further transit
	private boolean chainedTransit;
	// ****************** Swipe chaining and transit *******************************


	public Gate() { }

	/**
	 * Applying the bean here means init builds both state machines during construction.
	 */
	public Gate(GateBean cfg)
	{
		this();
		setClassBean(cfg);
	}


	
	@Override
	public Informations getInfo() {
        return new AxsInfo(getBaseBean());
    }

    @Override
    public int getIdKey() {
        return getBaseBean().getId();
    }

    @Override
    public GateBean getGateBean()
	{
		return cfg;
	}

	@Override
	public BaseBean getBaseBean()
	{
		return cfg;
	}

    @Override
    public IClassBean getClassBean()
	{
		return cfg;
	}

	@Override
	public AxsBean getAxsBean()
	{
		return cfg;
	}

	/**
	 * A non-null bean that differs from the current one rebuilds the controller. An equal bean
	 * only reaches the superclass, and the gate's own state stays as it is.
	 */
	@Override
	public void setClassBean(IClassBean cfg)
	{
		super.setClassBean(cfg);
		GateBean oldCfg = this.cfg;
		if (cfg != null && !cfg.equals(oldCfg))
		{
			// On reconfiguration the live control status is copied into the new bean before status
			// is read back from it, so the current flags survive. On the first assignment the bean
			// keeps its own status.
			if (oldCfg != null)
				cfg.setStatus(getControlStatus());

			this.cfg = (GateBean) cfg;

			// Raises pulse alarm code 91 through the status notifier on every accepted
			// configuration change.
			getStatusNotifier().notifyPulseAlarm((short) 91);
			// The status must be switched before init, so the new state machines see the new
			// bean's status; assignName runs last.
			status = (GateStatus) cfg.getStatus();
			init();
			assignName();
		}
	}

	@Override
	public short getType() {
		return getClassBean().getType();
	}

	@Override
	public Status getStatus() {
		return status;
	}
	
	public ControlStatus getControlStatus()
	{
		return status;
	}
	
	public GateStatus getGateStatus()
	{
		return status;
	}

	/**
	 * The state machine must exist first, because initServiceTerminal links companions only when
	 * getMachine is non-null.
	 */
	protected void init()
	{
		initStateMachine();
		initServiceTerminal();
	}

// *****************************************************************************

	abstract protected void initStateMachine();

	/**
	 * Creates the service terminal machine with a fresh id and links it and the gate machine as
	 * companions of each other.
	 */
	private void initServiceTerminal()
	{
		serviceTerminalStateMachine = new RenTSM(IdShop.sellInteger(), "service", this);

		if (getMachine() != null)
		{
			getMachine().addCompanion(getServiceTerminalStateMachine());
			getServiceTerminalStateMachine().addCompanion(getMachine());
		}
	}

	@Override
	public void startup(Object stateMachineToStart)
	{
		super.startup(stateMachineToStart);
	}

// ******************** message treatment ************************************************
	@Override
	protected final IMessageFilter getCommandMessageFilter()
	{
		return filter;
	}

	public final boolean isCross(Message message)
	{
		// A null message counts as not a cross.
		if (message == null) return false;

		int code = message.getCode();

		return code == CrossMessage.EXIT || code == CrossMessage.ENTRY;

	}
	
	/**
	 * Drains the combined queue until it is empty and dispatches each message by its code, so
	 * every handler below runs on this single thread.
	 */
	@Override
	public void messageHandler()
	{
		ThreadUtils.tune(1);

        Message message;

		while (getCombinedQueue().size() > 0)
		{
			ThreadUtils.tune(2);

			message = (Message) getCombinedQueue().get();

			switch (message.getCode())
			{

				case CrossMessage.ENTRY:
				case CrossMessage.EXIT:
					handleGateCrosses(message);
					break;
					
				case StatusChangedMessage.CODE:
					handleGateStatusChange(message);
					break;

				// The transit runs here, so machine transitions are serialized with all other gate
				// messages.
				case MachineTransit.CODE:
					((MachineTransit)message).doTransit();
					break;

				case UnlinkRequest.CODE:
					handleUnlinkRequest((UnlinkRequest) message);
					break;
				
				case GateCrossForcedMessage.CODE:
					handlePulseForcedReceived(message);
					break;

				// Arrives from chainSwipe through enqueWithPriority; handling it here keeps the
				// swipe queue on this thread.
				case ChainedSwipe.CODE:
					addChainedSwipe((ChainedSwipe) message);
					break;

				// DO NOT REMOVE THESE MESSAGES - THEY ARE FORWARDED TO THE SM TO BE PROCESSED
				case 720903:
				case 720905:
				case 720907:
				case 720908:
				case 720909:
				case 720911:
				case 720912:
				case 720913:
				case 720914:
				    messageSwitcher(message);
					break;

				// A message with an unlisted code is dropped, and it is logged only when logging
				// is enabled.
				default:
					if (Logger.isEnabled())
						Logger.statemachineReport("Unknown message: " + cfg.getTag() + ": " + message + "\n");
			}
		}
	}
	
	private void handlePulseForcedReceived(Message message)
	{
		// Emergency or full open discards the pulse whatever its direction. The entry and exit
		// checks below apply only to GateCrossForcedMessage. Other messages with GateCrossForcedMessage.CODE skip
		// the direction check.
		if (isEmergency() || isOpen())
		{
			if (Logger.isEnabled())
				Logger.statemachineReport(cfg.getTag() + " - PULSE FORCE DISCARDED ON EMERGENCY/OPEN.");
			return;
		}
		
		if (message instanceof GateCrossForcedMessage)
		{
			if (((GateCrossForcedMessage) message).isEntry())
			{
				if (isOpenEntry())
				{
					if (Logger.isEnabled())
						Logger.statemachineReport(cfg.getTag() + " - PULSE FORCE DISCARDED ON OPEN-ENTRY.");
					return;
				}
			} else
			{
				if (isOpenExit())
				{
					if (Logger.isEnabled())
						Logger.statemachineReport(cfg.getTag() + " - PULSE FORCE DISCARDED ON OPEN-EXIT.");
					return;
				}
			}
		}
		
		// A force is applied only when the gate is idle or of non-controlled typology, and not
		// already forced. The flag is set, held through ThreadUtils.suspend(1), cleared, and the
		// terminals are then told of the effraction. The suspend pauses this message thread, so
		// queued messages wait.
		boolean forceAllowed = isIdle() || GateBean.isNonControlledGate(cfg.getTypology());
		if (forceAllowed && !isForced())
		{
			setForced(true);
			ThreadUtils.suspend(1);
			setForced(false);
			getTerminalSet().notifyPulseEffraction();
		}
	}
	
	

	private void handleGateCrosses(Message message)
	{
		// CrossMessage.ENTRY is an entry cross; any other code reaching here (CrossMessage.EXIT) is an exit.
		boolean entry = message.getCode() == CrossMessage.ENTRY;

		// The payload must be an Integer, and the sender must be an AxsObject and a
		// MessageReceiver, or the casts throw. The monitor value is only logged.
		int monitor = (Integer) message.getMessage();
		
		String axsTag = ((AxsObject) message.getSender()).getAxsBean().getTag();
		
		if (Logger.isEnabled())
		{
			Logger.genericReport("RECEIVED CROSS: "
					             + (entry ? "Entry" : "Exit")
					             + " | Message: "
					             + monitor
					             + " from "
					             + axsTag);
		}

		((MessageReceiver)message.getSender()).enque(new CrossResponse(this, getCrossResult(entry)));
	}


	private void handleGateStatusChange(Message message)
	{
		if (Logger.isEnabled())
			Logger.statemachineReport("Status is changing: " + cfg.getTag() + ": " + message + "\n");

		// Status changes carry no handling here; the subclass decides how each input affects the
		// gate.
		manageInput(message);
	}

	protected abstract void manageInput(Message message);

	// *******************************************************************************
	@Override
	public void addTerminal(TerminalLinkable terminal)
	{
		// A null terminal is ignored.
		if (terminal == null)
			return;

		synchronized (getTerminalSet())
		{
			// If the set rejects the terminal, for example because it is already present, the
			// method returns with no side effects, and the post-lock input check is skipped too.
			if (!getTerminalSet().add(terminal, this))
				return;

			// The initial status is applied again each time a terminal is added.
			getInitialStatus().applyToController();

			if (terminal instanceof ITerminal)
				if (getMachine() != null)
					getMachine().addCompanion(((ITerminal)terminal).getMachine());

			addToConsole();


			// The machine is switched on each time a terminal is added.
			if (getMachine() != null)
			{
				getMachine().switchOn();
			}

			if (getMachine() != null)
				Console.log(getMachine(), getStatus().toString()
						                    + " - >started< - <"
						                    + getMachine().getCurrentStateName()
						                    + ">");

			alignTerminalStatus(terminal);


		}

		// This runs outside the terminal-set lock. inputCheck is called if askForIdle ran since
		// the last add, or if the gate is forced or not closed. wasForced is reset, so each
		// askForIdle triggers at most one check here.
		if (wasForced || isForced() || isNotClosed())
		{
			wasForced = false;
			inputCheck();
		}
	}

	protected abstract void inputCheck();

	/**
	 * In normal mode nothing is pushed. Otherwise each active mode flag is sent in turn. For
	 * example, a gate in open-entry and lock-exit calls setOpenEntry(true) and then
	 * setLockExit(true). A RemoteException is ignored, and other throwables are only logged.
	 */
	private void alignTerminalStatus(TerminalLinkable terminal)
	{
		if (isNormal()) return;

		if (terminal == null) return;
		if (!(terminal instanceof TerminalSetter)) return;

		TerminalSetter remoteTerminal = (TerminalSetter) terminal;

		try
		{
			if (isNormal())
				remoteTerminal.setNormal();
			if (isEmergency())
				remoteTerminal.setEmergency(true);
			if (isOpen())
				remoteTerminal.setOpen(true);
			if (isOpenEntry())
				remoteTerminal.setOpenEntry(true);
			if (isOpenExit())
				remoteTerminal.setOpenExit(true);
			if (isLock())
				remoteTerminal.setLock(true);
			if (isLockEntry())
				remoteTerminal.setLockEntry(true);
			if (isLockExit())
				remoteTerminal.setLockExit(true);
			if (isUncheckedTransit())
				remoteTerminal.setNormal();
		}
		catch (RemoteException re)
		{ /* Poco male */ }
        catch (Throwable e)
        { Logger.printTrace(e); }
	}

	@Override
	public void removeTerminal(TerminalLinkable terminal)
	{
		if (terminal == null)
			return;

		synchronized (getTerminalSet())
		{
			// Teardown happens only when the terminal was actually in the set: its machine is
			// detached as a companion, switched off and removed from the console.
			if (getTerminalSet().remove(terminal, this))
			{
				if (terminal instanceof ITerminal)
				{
					if (getMachine() != null)
						getMachine().removeCompanion(((ITerminal)terminal).getMachine());

					((ITerminal) terminal).getMachine().switchOff();
					((ITerminal)terminal).removeFromConsole();
				}

				// Gates that implement RexDoorGateInterface also unsubscribe their REX button
				// machine from the console on each removal.
				if (this instanceof RexDoorGateInterface)
				{
					Console.unsubscribeUser(((RexDoorGateInterface)this).getRexButtonStateMachine());
				}
			}
		}
	}

	@Override
	public boolean isLinked()
	{
		return true;
	}

	@Override
	public boolean isReady()
	{
		// A gate is ready only when the base conditions hold and at least one terminal is linked.
		return super.isReady() && getTerminalSet().size() > 0;
	}

	@Override
	public boolean link(LinkableContainer container)
	{
		super.link(container);

		// The initial status is reapplied after the superclass link; the result is always true
		// because isLinked is constant.
		getInitialStatus().applyToController();

		return isLinked();
	}

	@Override
	protected void unlinkAll()
	{
		// The machine is terminated before the terminals are cleared, and switched off after; this
		// requires a non-null machine.
		getMachine().terminate();

		synchronized (getTerminalSet())
		{
			getTerminalSet().clear(this);
		}

		getMachine().switchOff();
	}

	// ************** bind/unbind inputs/outputs ****************************************
	abstract public void linkInput(FieldInput local, int linkPortAddress);

	abstract public void linkOutput(FieldOutput local, int linkPortAddress);

	abstract public void unlinkInput(FieldInput local, int linkPortAddress);

	abstract public void unlinkOutput(FieldOutput local, int linkPortAddress);

	@Override
	public void bindObject(BaseBeanPublisher inputOutput)
	{
		// Type 6 beans are cast to FieldInput and type 7 beans to FieldOutput. An output flagged
		// link-output-as-input is bound as an input. Any other type is only logged.
		BaseBean cfgNew = inputOutput.getBaseBean();

		switch (cfgNew.getType())
		{
		case 6:
			linkInput((FieldInput) inputOutput, ((IOPortBean) cfgNew).getLinkPortAddress());
			break;

		case 7:
			if (((IOPortBean)cfgNew).isLinkOutputAsInput())
				linkInput((FieldOutput) inputOutput, ((IOPortBean) cfgNew).getLinkPortAddress());
			else
			{
				linkOutput((FieldOutput) inputOutput, ((IOPortBean) cfgNew).getLinkPortAddress());
				// After a real output is bound, the current open, lock and emergency modes are
				// driven onto it again.
				outputSpecialStatusAlignment();
			}
			break;

		default: 
			if (Logger.isEnabled()) Logger.fieldError(getName()+": error binding "+inputOutput);
		}
	}

	/**
	 * Each command is switched on only when a subclass returns a non-null output for it. Full open
	 * also drives both open commands, and full lock both lock commands.
	 */
	private void outputSpecialStatusAlignment()
	{
		if (getOpenEntryCommand() != null && (isOpenEntry() || isOpen()))
			IOUtils.switchOn(getOpenEntryCommand(), getOpenEntryCommandDuration());

		if (getOpenExitCommand() != null && (isOpenExit() || isOpen()))
			IOUtils.switchOn(getOpenExitCommand(), getOpenExitCommandDuration());

		if (getLockEntryCommand() != null && (isLockEntry() || isLock()))
			IOUtils.switchOn(getLockEntryCommand(), getLockEntryCommandDuration());

		if (getLockExitCommand() != null && (isLockExit() || isLock()))
			IOUtils.switchOn(getLockExitCommand(), getLockExitCommandDuration());

		if (getEmergencyCommand() != null && isEmergency())
			IOUtils.switchOn(getEmergencyCommand(), getEmergencyCommandDuration());
	}

	/**
	 * Command and duration hooks default to null and zero, so outputSpecialStatusAlignment does
	 * nothing unless a subclass overrides them.
	 */
	protected GateOutput getLockEntryCommand()
	{
		return null;
	}

	protected GateOutput getLockExitCommand()
	{
		return null;
	}

	protected GateOutput getOpenEntryCommand()
	{
		return null;
	}

	protected GateOutput getOpenExitCommand()
	{
		return null;
	}

	protected GateOutput getEmergencyCommand()
	{
		return null;
	}

	protected int getLockEntryCommandDuration() { return 0; }
	protected int getLockExitCommandDuration() { return 0; }
	protected int getOpenEntryCommandDuration() { return 0; }
	protected int getOpenExitCommandDuration() { return 0; }
	protected int getEmergencyCommandDuration() { return 0; }

	@Override
	public void unbindObject(BaseBeanPublisher inputOutput)
	{
		// Mirrors bindObject: the same type checks and the same output-as-input rule pick the
		// unlink method.
		BaseBean cfgNew = inputOutput.getBaseBean();

		switch (cfgNew.getType())
		{
		case 6:
			unlinkInput((FieldInput) inputOutput, ((IOPortBean) cfgNew).getLinkPortAddress());
			break;

		case 7:

			if (((IOPortBean)cfgNew).isLinkOutputAsInput())
				unlinkInput((FieldOutput) inputOutput, ((IOPortBean) cfgNew).getLinkPortAddress());
			else

				unlinkOutput((FieldOutput) inputOutput, ((IOPortBean) cfgNew).getLinkPortAddress());
			break;

		default:
			if (Logger.isEnabled()) Logger.fieldError(getName()+": error unbinding "+inputOutput);
		}
	}

// ****************************** GETTERS AND SETTERS ***************************************

	@Override
	public boolean isOutOfOrder()
	{
		return status.isOutOfOrder();
	}

	@Override
	public boolean isForced()
	{
		return status.isForced();
	}

	@Override
	public boolean isNotClosed()
	{
		return status.isNotClosed();
	}

	@Override
	public boolean isNotSurveyed()
	{
		return status.isNotSurveyed();
	}

	@Override
	public boolean isTransitDenied()
	{
		return status.isTransitDenied();
	}

	@Override
	public boolean isTransitGranted()
	{
		return status.isTransitGranted();
	}

	@Override
	public boolean isEntryNotPerformed()
	{
		return status.isEntryNotPerformed();
	}

	@Override
	public boolean isExitNotPerformed()
	{
		return status.isExitNotPerformed();
	}

	@Override
	public boolean isPresenceAnomaly()
	{
		return status.isPresenceAnomaly();
	}

	@Override
	public boolean isBusy()
	{
		return busy;
	}
	
	@Override
	public boolean isNotReadyForTransit()
	{
		// Reports true during unlinking even while the explicit flag is false.
		return notReadyForTransit || isUnlinking();
	}

	@Override
	public boolean isLock()
	{
		return status.isLock();
	}

	@Override
	public boolean isLockEntry()
	{
		return status.isLockEntry();
	}

	@Override
	public boolean isLockExit()
	{
		return status.isLockExit();
	}

	@Override
	public boolean isOpen()
	{
		return status.isOpen();
	}

	@Override
	public boolean isOpenEntry()
	{
		return status.isOpenEntry();
	}

	@Override
	public boolean isOpenExit()
	{
		return status.isOpenExit();
	}

	@Override
	public boolean isEmergency()
	{
		return status.isEmergency();
	}

	@Override
	public boolean isNormal()
	{
		return status.isNormal();
	}

	protected boolean normalModality()
    {
        // Out-of-order blocks normal modality only when the bean is not configured as out-of-order
        // inclusive.
        return status.normalModality()
                && (getGateBean().isOutOfOrderInclusive() || !isOutOfOrder());
    }

	@Override
	public boolean isUnconfigured()
	{
		return status.isUnconfigured();
	}

	@Override
	public boolean isDisabled()
	{
		return status.isDisabled();
	}

	public boolean isOpenEntryOneShot()
	{
		return status.isOpenEntryOneShot();
	}

	public boolean isOpenExitOneShot()
	{
		return status.isOpenExitOneShot();
	}

	@Override
	public boolean isUncheckedTransit() 
	{ 
		return status.isUncheckedTransit();
	}	

	@Override
	public boolean isUserSelected()
	{
		return status.isUserSelected();
	}

	public boolean isUnlinkedIo()
	{
		return status.isUnlinkedIo();
	}

	@Override
	public boolean isNoGate()
	{
		return false;
	}
	
	@Override
	public boolean isHideEffractionFromTerminals()
	{
		return false;
	}
	

	@Override
    abstract public void setUnconfigured(boolean UnCon);

	@Override
	abstract public void setDisabled(boolean disable);

	public void setOpenOneShot(boolean open, boolean entry)
	{
        if (entry)
            setOpenEntryOneShot(open);
        else
    		setOpenExitOneShot(open);
	}

	public final void setOpenEntryOneShot(boolean open)
	{
		// A notification is raised only when the flag actually changes, with status index 20 and
		// alarm code 400; the exit variant uses 21 and 401.
		if (isOpenEntryOneShot() != open)
			notifyStatusChange((byte) 20, open, (short) 400);
	}

	public final void setOpenExitOneShot(boolean open)
	{
		if (isOpenExitOneShot() != open)
			notifyStatusChange((byte) 21, open, (short) 401);
	}


	@Override
	public final void setBusy(boolean busy)
	{
		// Clearing busy always clears both one-shot flags, even when busy was already false.
		if (!busy)
		{
			setOpenEntryOneShot(false);
			setOpenExitOneShot(false);
		}

		// The field is updated before the notification, so listeners that query isBusy see the new
		// value.
		if (isBusy() != busy)
		{
			this.busy = busy;
			notifyStatusChange(GateStatus.BUSY, busy, (short) 97);
		}
	}

	@Override
	public void setNotReadyForTransit(boolean notReadyForTransit)
	{
		this.notReadyForTransit = notReadyForTransit;
	}

	@Override
	public void setNotClosed(boolean close)
	{
		if (isNotClosed() != close)
		{
			notifyStatusChange((byte) 16, close, (short) 79);
		}
	}

	@Override
	public void setNotSurveyed(boolean surveyed)
	{
		if (isNotSurveyed() != surveyed)
		{
			notifyStatusChange((byte) 12, surveyed, (short) 59);
		}
	}

	@Override
	public void setTransitDenied(boolean deny)
	{
		if (status.isTransitDenied() != deny)
		{
			notifyStatusChange((byte) 15, deny, (short) 49);
		}
	}

	@Override
	public void setTransitGranted(boolean grant)
	{
		if (status.isTransitGranted() != grant)
		{
			notifyStatusChange((byte) 17, grant, (short) 217);
		}
	}

	@Override
	public void setEntryNotPerformed(boolean notPerformed)
	{
		if (status.isEntryNotPerformed() != notPerformed)
		{
			notifyStatusChange((byte) 18, notPerformed, (short) 391);
		}
	}

	@Override
	public void setExitNotPerformed(boolean notPerformed)
	{
		if (status.isExitNotPerformed() != notPerformed)
		{
			notifyStatusChange((byte) 19, notPerformed, (short) 392);
		}
	}

	@Override
	public void setPresenceAnomaly(boolean anomaly)
	{
		if (status.isPresenceAnomaly() != anomaly)
		{
			notifyStatusChange((byte) 24, anomaly, (short) 607);
		}
	}

	@Override
	public final void notifyStatusChange(byte statusToChange, boolean signal, short alarmCode)
	{
		notifyStatusChange(statusToChange, signal, alarmCode, null);
	}
	
	@Override
	public final void notifyStatusChange(byte statusToChange, boolean signal, short alarmCode, Object complexData)
	{
		// Does nothing when the status already holds this signal. Otherwise genericSetter applies
		// the change, and the alarm table is indexed by alarmCode only to build the log text.
		if (Status.isNotAlreadySet(getStatus(), statusToChange, signal))
		{
			Status result = getStatusNotifier().genericSetter(statusToChange,
											 signal,
											 alarmCode,
											 complexData);

			if (Logger.isEnabled())
				Logger.fieldReport(getTag()
					                   + " - NEW STATUS: "
					                   + result
					                   + " [ALARM CODE: "
					                   + Alarms.alarms[alarmCode].getMessage()
					                   + ","
					                   + signal
					                   + "]");
		}
		
	}

	// **************************************************************************************
	public int getCrossResult(boolean entry)
	{
		// The checks run in a fixed priority and the first match wins. For example, a gate in both
		// lock-entry and emergency returns 17 for an entry. For an exit, lock-exit is not set, so
		// it falls through to emergency and returns 14. With no flags set, the result is 2, the
		// same as transit granted.
		if (!isNormal() || isOutOfOrder())
			return 38;

		if (isLock())
			return 16;

		if (isLockEntry() && entry)
			return 17;

		if (isLockExit() && !entry)
			return 18;

		if (isEmergency())
			return 14;

		if (isBusy())
			return 58;

		if (isDisabled())
			return 57;

        if (isForced())
            return 15;

		if (isNotSurveyed())
			return 59;

		if (isOpenEntry())
			return 20;

		if (isOpenExit())
			return 21;

		if (isTransitDenied())
			return 1;

		if (isTransitGranted())
			return 2;

		return 2;

	}

	// **********************************************************************************************



	@Override
	public Machine getMachine()
	{
		return stateMachine;
	}
	
	/**
	 * The machine doubles as the console element for subscribe and unsubscribe.
	 */
	private IElement getIElement()
	{
		return getMachine();
	}

	@Override
	public String toString()
	{
		// Falls back to the class name before any bean is assigned.
		if (getBaseBean() != null)
			return getTag();
		
		return this.getClass().getName();
	}
	
	@Override
	public String getReport()
	{
		return toString() + " " + getStatus();
	}


	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (getClass() != obj.getClass())
			return false;

		Gate other = (Gate) obj;

		// Two gates are equal when they have the same concrete class and equal beans.
		return getClassBean().equals(other.getClassBean());
	}

	@Override
	public final TerminalSet getTerminalSet()
	{
		return terminalSet;
	}

	@Override
	public void removeFromConsole()
	{
		if (getMachine() != null)
			Console.unsubscribeUser(getIElement());
	}

	public void addToConsole()
	{
		if (getMachine() != null)
		{
			// The console entry is labelled with the machine name and index, then renamed to the
			// bean tag when a bean is set.
			Console.subscribeUser(getIElement(), getIElement().getName() + " \"" + getIElement().getIndexValue() + "\"");

			if (cfg != null)
				Console.changeName(getIElement().getIndexValue(), cfg.getTag());
		}
	}
	

	protected RenTSM getServiceTerminalStateMachine()
	{
		return serviceTerminalStateMachine;
	}

	// **********************************************************************************
	// ************ Lockable *****************************************
	@Override
	public boolean setMaster(Object client)
	{
		// First caller wins; any later caller gets false until releaseMaster runs.
		synchronized (lockableLock)
		{
			if (master == null)
			{
				master = client;

                if (master instanceof TerminalModes)
                    setTerminalMaster((TerminalModes) master);

				if (Logger.isEnabled()) Logger.statemachineReport("Gate: " + toString() + " NOW have master: " + client);
				return true;
			} else
			{
				if (Logger.isEnabled()) Logger.statemachineError("Gate: " + toString() + " have already have a master, it is: " + client);
				return false;
			}
		}
	}

	@Override
	public boolean hasMaster()
	{
		synchronized (lockableLock)
		{
			return master != null;
		}
	}

	@Override
	public void releaseMaster()
	{
		// Releases unconditionally, whoever calls it, and clears the terminal master under the
		// same lock.
		synchronized (lockableLock)
		{
			if (Logger.isEnabled()) Logger.statemachineReport("Level: " + master + " release gate: " + toString());
			master = null;

            setTerminalMaster(null);
		}
	}

	public void setDisabled()
	{
		setDisabled(true);
	}

	public void setEnabled()
	{
		setDisabled(false);
	}

	public final void setDisable()
	{
		setDisabled();
	}

	public void setEnable()
	{
		setEnabled();
	}

	// ************ Interface Level specific **********************************
	@Override
	public boolean isReader()
	{
		return false;
	}

	// ********************** Level specific ********************
	@Override
	public void setTerminalMaster(TerminalModes terminal)
	{
		synchronized (lockableLock)
		{
			terminalMaster = terminal;
		}
	}

	@Override
	public TerminalModes getTerminalMaster()
	{
		synchronized (lockableLock)
		{
			return terminalMaster;
		}
	}

	@Override
	public void setIdle(Level level)
	{
		// Sends the machine the free event, attributed to the given level.
		getMachine().fsmSetFree(level, GSMPool.G_EVENT_TO_OO);
	}

	/**
	 * Raise a setTransit event against the common state machine
	 * 
	 * @param level - an instance of the Level object relative to the thread that is issuing the setTransit event
	 * @param isEntryNotExit - whether the transit is an entry or an exit, true if it is an entry
	 * @param reason - a reason container to warn eventual observers of the reason for the transit which is
	 *                 likely out of the control of the underlying Field implementation
	 * */
	@Override
	public void setTransit(Level level, boolean isEntryNotExit, ReasonContainer reason)
	{
		// Entry and exit map to different machine events, and the reason is not used here.
		if (isEntryNotExit)
            getMachine().transit(GSMPool.G_EVENT_TO_IX, level);
        else
		    getMachine().transit(GSMPool.G_EVENT_TO_XI, level);
	}

	/**
	 * Raise a setTransit event against the common state machine
	 *
	 * @param level - an instance of the Level object relative to the thread that is issuing the setTransit event
	 * @param isEntryNotExit - whether the transit is an entry or an exit, true if it is an entry
	 * */
	@Override
	public void setTransit(Level level, boolean isEntryNotExit)
	{
		setTransit(level, isEntryNotExit, null);
	}

	@Override
	public void setTransit(boolean isEntryNotExit)
	{
		// The gate's own machine acts as the level.
		setTransit(getMachine(), isEntryNotExit);
	}

	@Override
	public final StateTransition setSafeWorking(Level level)
	{
		// The level is increased even when there is no machine, in which case an empty
		// StateTransition is returned. Otherwise the result records whether the busy request
		// succeeded, along with the state reached.
		level.increaseLevel();

        Machine machine = getMachine();

		if (machine == null) return new StateTransition();

        boolean busySet = machine.fsmSetBusy(level, GSMPool.G_EVENT_TO_XX);
        Integer newStateId = machine.getCurrentStateId();
        String newStateName = machine.getCurrentStateName();

		return new StateTransition(busySet, newStateId, newStateName);
	}

	@Override
	public void setWorking(Level level)
	{
		setSafeWorking(level);
	}

	@Override
	public void askForIdle()
	{
		// Also arms the one-shot input check in addTerminal.
		wasForced = true;
		// From the effraction or timeout state, a door-closed event is raised first, so the
		// following to-idle event starts from a state that accepts it.
		if (getMachine().isInState(GSMPool.GS_EFFRACTION)
                || getMachine().isInState(GSMPool.GS_TIMEOUT))
        {
            getMachine().busyTransit(GSMPool.G_EVENT_DOOR_CLOSED);
        }

        getMachine().busyTransit(GSMPool.G_EVENT_TO_IDLE);
	}

	@Override
	public AdvancedTerminalModes getService()
	{
		return getServiceTerminalStateMachine();
	}

	@Override
	public TerminalModes getRen()
	{
		return null;
	}

	@Override
	public void manageRawData(final ByteStore rawData)
	{
		// Each call replaces the previous session data; the wrapped raw data cannot be changed
		// afterwards, and the raw-data event is raised only after the new data is in place.
		gateSessionData = new GateSessionData() {
			
			@Override
			public void startSession() { }
			
			@Override
			public void setRawData(ByteStore rawData) { /* raw data is fixed when the session data is created */ }
			
			@Override
			public void endSession() { /* NOTHING TO DO */ }
			
			@Override
			public ByteStore getRawData() { return rawData; }
		};
		
		if (Logger.isEnabled())
		{
			Logger.fieldReport("Setting a gate session data.");
			Logger.fieldReport("Raising the event: RAW_DATA.");
		}
		getMachine().busyTransit(GSMPool.G_EVENT_RAW_DATA);
	}
	
	@Override
	public GateSessionData getGateSessionData()
	{
		return gateSessionData;
	}


	// ************************************************** Swipe chaining ***********************************************

	@Override
	public final void chainSwipe(Message swipeMessage, TerminalLocal terminal)
	{
		// Queued with priority, so the swipe reaches the gate thread ahead of ordinary messages.
		this.enqueWithPriority(new ChainedSwipe(swipeMessage, terminal));
	}

	/**
	 * Runs on the gate's own message thread through ChainedSwipe.CODE. That is why the queue and the
	 * chainedTransit flag are used without locks here and in submitChainedSwipe and
	 * hasChainedSwipe.
	 */
	private void addChainedSwipe(ChainedSwipe chainedSwipe)
	{
		chainedSwipeQueue.offer(chainedSwipe);
		// The machine is told a chained swipe is waiting right after it is queued.
		getMachine().busyTransit(GSMPool.G_EVENT_SWIPE_CHAIN);
	}

	@Override
	public final void submitChainedSwipe()
	{
		// The flag is reset first, so it ends up true only if this call submits a swipe.
		chainedTransit = false;
		ChainedSwipe chainedSwipe;

		// Invalid swipes at the head are discarded until a valid one is found. For example, a
		// queue of [invalid A, valid B, C] drops A, submits B and leaves C queued.
		do
		{
			chainedSwipe = chainedSwipeQueue.poll();

		}
		while (chainedSwipe != null && !chainedSwipe.isValid(this));

		// A failed submit consumes the swipe without raising the event.
		if (chainedSwipe != null && chainedSwipe.submit(this))
		{
			chainedTransit = true;
			Logger.machineEventReport("Chained swipe submitted.");
			getMachine().busyTransit(GSMPool.G_EVENT_SWIPE_CHAIN);
		}

	}

	@Override
	public final boolean hasChainedSwipe()
	{
		// Prunes only invalid swipes at the head, as a side effect, so entries behind a valid one
		// are not checked.
		ChainedSwipe chainedSwipe = chainedSwipeQueue.peek();

		while (chainedSwipe != null && !chainedSwipe.isValid(this))
		{
			chainedSwipeQueue.poll();
			chainedSwipe = chainedSwipeQueue.peek();
		}

		return chainedSwipe != null;
	}

	@Override
	public final boolean isChainedTransit()
	{
		return chainedTransit;
	}

	/** Drops the swipes chained and not yet submitted. */
	public final void clearEnqueuedSwipes()
	{
		chainedSwipeQueue.clear();
	}

	// ************************************************** Swipe chaining ***********************************************

	// ************************************** Controller timings *******************************************************

	@Override
	public void setStandardTransitTime(boolean standardTransitTime)
	{
		// Volatile so a timing change made from another thread is seen by the next timeout
		// calculation.
		this.standardTransitTime = standardTransitTime;
	}

	@Override
	public boolean isStandardTransitTime()
	{
		return standardTransitTime;
	}

	@Override
	public int getUnlockedTimeOut()
	{
		// Without a configuration the standard times default to 5 each and the long times to 10
		// each.
		return cfg == null ? 5 : cfg.getStdOpenTime();
	}

	@Override
	public int getOpenedTimeOut()
	{
		return cfg == null ? 5 : cfg.getStdCloseTime();
	}

	@Override
	public int getLongUnlockedTimeOut()
	{
		return cfg == null ? 10 : cfg.getLongOpenTime();
	}

	@Override
	public int getLongOpenedTimeOut()
	{
		return cfg == null ? 10 : cfg.getLongCloseTime();
	}

	@Override
	public final int getTotalTransitTimeout()
	{
		// Sums the two phases of the chosen timing. With no configuration this gives 5 + 5 = 10
		// for standard timing and 10 + 10 = 20 for long timing.
		return isStandardTransitTime() ? getUnlockedTimeOut() + getOpenedTimeOut() : getLongUnlockedTimeOut() + getLongOpenedTimeOut();

	}

	// ************************************** Controller timings *******************************************************
}
