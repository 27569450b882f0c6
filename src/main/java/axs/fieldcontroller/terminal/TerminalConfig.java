/*
 * Base terminal that owns its linked devices, its gate, its configuration bean and its state
 * machine. Devices are attached and detached under deviceLock, and the gate under gateLock.
 * Changing the gate drops the cached card controller, which getCardController rebuilds lazily from
 * the gate and terminal beans. A new configuration bean installs its status and rebuilds the
 * managers and state machine through init. link then attaches the gate, which registers the
 * machine with the console and switches it on. Entry or exit direction comes from the
 * forced-operation flags first, then from the reader and keyboard devices.
 */
package axs.fieldcontroller.terminal;

import axs.console.Console;
import axs.field.bridge.facereader.FaceReader;
import axs.fieldcontroller.gate.impl.IGate;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.layoutshell.TransmitLayoutShellManager;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.CardController;
import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.linkable.KeyboardLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.linkable.TerminalDeviceLinkable;
import axs.interfaces.local.BadgeListenerLocal;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.interfaces.local.support.IndexableException;
import axs.interfaces.local.support.WayLocal;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.remote.Informations;
import axs.machine.Machine;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.GateBean;
import axs.object.beans.IClassBean;
import axs.object.beans.TerminalBean;
import axs.object.beans.TerminalSessionCardController;
import axs.object.status.ControlStatus;
import axs.object.status.Status;
import axs.object.status.TerminalStatus;
import axs.statemachine.StateMachine;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.AxsInfo;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.utilities.basic.PrintOutUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TerminalConfig extends TerminalAncestor {

	private GateLinkable myGate = null;
	/**
	 * Copy-on-write lists let isReady, isEntry, isExit and isHandsFree iterate without holding
	 * deviceLock while devices are added or removed.
	 */
	private final CopyOnWriteArrayList<ReaderLinkable> readers = new CopyOnWriteArrayList<ReaderLinkable>();
	private final CopyOnWriteArrayList<KeyboardLinkable> keyboards = new CopyOnWriteArrayList<KeyboardLinkable>();
	private final CopyOnWriteArrayList<DisplayLocal> displays = new CopyOnWriteArrayList<DisplayLocal>();
	private final CopyOnWriteArrayList<FaceReader> faceReaders = new CopyOnWriteArrayList<FaceReader>();
	private final CopyOnWriteArrayList<BadgeListenerLocal> listeners = new CopyOnWriteArrayList<BadgeListenerLocal>();
	
	// start terminal variables
	private volatile TerminalBean cfg = null;
	/**
	 * Replaced by the new bean's status in setClassBean.
	 */
	private TerminalStatus status = new TerminalStatus();
	/**
	 * Cache cleared by setGateLinkable whenever the gate changes, and rebuilt on demand in
	 * getCardController.
	 */
	private TerminalSessionCardController cardController;
	private ILayoutShellManager layoutShellManager = null;
	private TransactionManager transactionManager = null;
	// end

	private TerminalStateMachine stateMachine = null;

	private final Object deviceLock = new Object();
	private final Object gateLock = new Object();

	/**
	 * Chooses whether getGate() reads myGate inside gateLock.
	 */
	private final boolean SYNCHRONIZED_GATE_READ = TgSettings.isTGSynchronized();

	/**Initialize some object properties*/
	protected void init() {
		// createStateMachine runs last, so a subclass can rely on the managers already existing.
		// setClassBean calls this for each new bean, so all three objects are recreated then.
		layoutShellManager = new TransmitLayoutShellManager(this);
		transactionManager = new TransactionManager(this);
		stateMachine = createStateMachine();
	}

	protected abstract TerminalStateMachine createStateMachine();

	protected final List<ReaderLinkable> getReaders() {
		return readers;
	}

	protected final List<KeyboardLinkable> getKeyboards() {
		return keyboards;
	}

	@Override
	public final List<DisplayLocal> getDisplays() {
		return displays;
	}
	
	protected final List<FaceReader> getFaceReaders() {
		return faceReaders;
	}

	protected final List<BadgeListenerLocal> getBadgeListeners() {
		return listeners;
	}

	@Override
	public void addDevice(TerminalDeviceLinkable obj) {
		if(obj == null) return;
		boolean ok = false;
		synchronized(deviceLock) {
			if((obj instanceof ReaderLinkable) && readers.addIfAbsent((ReaderLinkable)obj)) {
				onAdd(obj, ok);
				ok = true;
			}
			if((obj instanceof KeyboardLinkable) && keyboards.addIfAbsent((KeyboardLinkable)obj)) {
				onAdd(obj, ok);
				ok = true;
				idleKeyboardConfiguration();
			}
			if((obj instanceof DisplayLocal)) {
				DisplayLocal dl = (DisplayLocal)obj;
				if(displays.addIfAbsent(dl)) {
					onAdd(obj, ok);
					ok = true;
					try {
						// Aligns the layout with the current gate, then sets the display's
						// forced-operation status. Entry takes precedence over exit, and neither
						// forced state yields the not-forced status.
						LayoutAlignment.align(this, this, getGateLocal(), getGateRemote(), getLayoutShellManager());
						if(isForcedEntryOperation()) {
							dl.setStatusForcedEntryOperation();
						}
						else if(isForcedExitOperation()) {
							dl.setStatusForcedExitOperation();
						}
						else {
							dl.setStatusNotForcedOperation();
						}
					}
					catch(Throwable t) {PrintOutUtils.catchedThrowable(getClass(), t);}
				}
			}
			if((obj instanceof FaceReader) && faceReaders.addIfAbsent((FaceReader)obj)) {
				onAdd(obj, ok);
				ok = true;
			}
			if((obj instanceof BadgeListenerLocal) && listeners.addIfAbsent((BadgeListenerLocal)obj)) {
				onAdd(obj, ok);
				ok = true;
			}
		}
		if(ok) {
			deviceAdded(obj);
		}
	}

	/**
	 * Only acts for the first list that accepted the device (anotherDeviceAdded false).
	 */
	private void onAdd(TerminalDeviceLinkable deviceLinkable, boolean anotherDeviceAdded) {
		if(!anotherDeviceAdded) {
			deviceLinkable.addTerminal(this);
			getInitialStatus().applyToController();
		}
	}

	protected void deviceAdded(TerminalDeviceLinkable obj) {
	}

	@Override
	public void removeDevice(TerminalDeviceLinkable obj) {
		if(obj == null) return;
		boolean ok = false;
		synchronized(deviceLock) {
			// ok is OR-ed so removeTerminal is called once if the object left any list.
			if((obj instanceof ReaderLinkable)) ok |= readers.remove((ReaderLinkable)obj);
			if((obj instanceof KeyboardLinkable)) ok |= keyboards.remove((KeyboardLinkable)obj);
			if((obj instanceof DisplayLocal)) ok |= displays.remove((DisplayLocal)obj);
			if((obj instanceof BadgeListenerLocal)) ok |= listeners.remove((BadgeListenerLocal)obj);
			if((obj instanceof FaceReader)) ok |= faceReaders.remove((FaceReader)obj);
			if(ok) {
				obj.removeTerminal(this);
			}
		}
		if(ok) {
			deviceRemoved(obj);
		}
	}

	protected void deviceRemoved(TerminalDeviceLinkable obj) {
	}

	@Override
	public void addGate(GateLinkable obj) {
		if(obj == null) return;
		synchronized(gateLock) {
			// The check is by identity. Re-adding the current gate only logs and does not switch
			// the machine on again.
			if(obj == getGateLinkable()) {
				Console.log(getMachine(), getStatus().toString()+" ALREADY ADDED: "+obj);
				return;
			}
			// Clears the cached card controller, so the next getCardController call builds one for
			// this gate.
			setGateLinkable(obj);
			getGateLinkable().addTerminal(this);
			if(getGateLinkable() instanceof IGate) {
				getMachine().addCompanion(((IGate)getGateLinkable()).getMachine());
			}
			addToConsole();
			Console.log(getMachine(), getStatus().toString()+" - >started< - <"+getMachine().getCurrentStateName()+"> GATE: "+getGateLinkable()+" ("+TextUtils.hex(getGateLinkable().hashCode())+")");
			// Switches on only after the gate, the companion machine and the console registration
			// are in place.
			getMachine().switchOn();
		}
	}

	@Override
	public void removeGate(GateLinkable obj) {
		if(obj == null) return;
		synchronized(gateLock) {
			if(getGateLinkable() == null) return;
			// Only the currently linked gate is detached. Any other object is logged and left
			// alone.
			if(obj == getGateLinkable()) {
				if(getGateLinkable() instanceof IGate) {
					((IGate)getGate()).removeFromConsole();
					getMachine().removeCompanion(((IGate)getGate()).getMachine());
				}
				obj.removeTerminal(this);
				setGateLinkable(null);
			}
			else {
				Console.log(getMachine(), getStatus().toString()+" UNABLE TO REMOVE: "+obj);
			}
		}
	}

	@Override
	public boolean isLinked() {
		return getGate() != null;
	}

	@Override
	public boolean link(LinkableContainer container) {
		try {
			super.link(container);
			getLayoutShellManager().setSessionFinished();
			addGate(container.getGate(getTerminalBean().getGateId()));
			getInitialStatus().applyToController();
			return isLinked();
		}
		catch(Throwable t) {
			Logger.printTrace(t);
			return false;
		}
	}

	@Override
	protected void unlinkAll() {
		// Terminates the machine before detaching anything, and reads the gate under gateLock
		// regardless of the setting.
		getMachine().terminate();
		removeGate(getGate(true));
		for(ReaderLinkable re: getReaders()) removeDevice(re);
		for(KeyboardLinkable ke: getKeyboards()) removeDevice(ke);
		for(DisplayLocal dl: getDisplays()) {
			if(dl instanceof TerminalDeviceLinkable) {
				removeDevice((TerminalDeviceLinkable)dl);
			}
		}
		// Displays that are not TerminalDeviceLinkable are skipped by removeDevice, so the clear
		// drops them here. Badge listeners below get the same treatment.
		getDisplays().clear();
		for(BadgeListenerLocal bll: getBadgeListeners()) {
			if(bll instanceof TerminalDeviceLinkable) {
				removeDevice((TerminalDeviceLinkable)bll);
			}
		}
		getBadgeListeners().clear();
		for(FaceReader fr: getFaceReaders()) removeDevice(fr);
	}

	@Override
	public void askForIdle() {
		// Idle requests are forwarded to the gate only while in one of the two alarm-busy states.
		if(getMachine().isInState(TSMPool.TS_ALARM_BUSY)
				|| getMachine().isInState(TSMPool.TS_TRANSIT_ALARM_BUSY)) {
			GateOrTerminal gate = (GateOrTerminal)getGate();
			if(gate != null) gate.askForIdle();
		}
	}

	@Override
	public void unbindObject(BaseBeanPublisher obj) {
		// there is nothing to bind
		if(Logger.isEnabled()) Logger.genericError(getName()+" has no object to bind or unbind: "+obj);
	}

	@Override
	public void bindObject(BaseBeanPublisher obj) {
		// there is nothing to bind
		if(Logger.isEnabled()) Logger.genericError(getName()+" has no object to bind or unbind: "+obj);
	}

	@Override
	public boolean isReady() {
		// Also requires at least one reader, keyboard or face reader reporting isReader.
		if(!super.isReady()) return false;
		for(ReaderLinkable r: readers) {
			if(r.isReader()) return true;
		}
		for(KeyboardLinkable k: keyboards) {
			if(k.isReader()) return true;
		}
		for(FaceReader r: faceReaders) {
			if(r.isReader()) return true;
		}
		return false;
	}

	@Override
	public abstract boolean isForcedEntryOperation();

	@Override
	public abstract boolean isForcedExitOperation();
	
	@Override
	public boolean isEntry() {
		// Forced flags win. Otherwise, for example, an unforced terminal with one reader that is a
		// WayLocal and reports isEntry returns true. Devices that are not WayLocal, and face
		// readers, never decide direction.
		if(isForcedEntryOperation()) return true;
		if(isForcedExitOperation()) return false;

		for(ReaderLinkable r: readers) {
			if(r.isReader()) {
				if((r instanceof WayLocal) && ((WayLocal)r).isEntry()) return true;
			}
		}
		for(KeyboardLinkable k: keyboards) {
			if(k.isReader()) {
				if((k instanceof WayLocal) && ((WayLocal)k).isEntry()) return true;
			}
		}
		return false;
	}

	@Override
	public boolean isExit() {
		// Mirrors isEntry with the exit flag checked first.
		if(isForcedExitOperation()) return true;
		if(isForcedEntryOperation()) return false;

		for(ReaderLinkable r: readers) {
			if(r.isReader()) {
				if((r instanceof WayLocal) && ((WayLocal)r).isExit()) return true;
			}
		}
		for(KeyboardLinkable k: keyboards) {
			if(k.isReader()) {
				if((k instanceof WayLocal) && ((WayLocal)k).isExit()) return true;
			}
		}
		return false;
	}

	@Override
	public boolean isDirection(boolean isEntry) {
		return isEntry ? isEntry() : isExit();
	}

	@Override
	public GateLocal getGateLocal() {
		return (GateLocal)getGate();
	}

	@Override
	public GateRemote getGateRemote() {
		return (GateRemote)getGate();
	}

	@Override
	public GateLinkable getGateLinkable() {
		return getGate();
	}

	/**
	 * Callers that need a consistent view pass true to read under gateLock.
	 */
	protected GateLinkable getGate(boolean synchronizedRead) {
		if(synchronizedRead) {
			synchronized(gateLock) {
				return myGate;
			}
		}
		else {
			return myGate;
		}
	}

	protected GateLinkable getGate() {
		return getGate(SYNCHRONIZED_GATE_READ);
	}

	private void setGateLinkable(GateLinkable obj) {
		synchronized(gateLock) {
			myGate = obj;
			cardController = null;
		}
	}

	@Override
	public Machine getMachine() {
		return getConcreteStateMachine();
	}

	protected StateMachine getConcreteStateMachine() {
		return stateMachine;
	}

	@Override
	public ILayoutShellManager getLayoutShellManager() {
		return layoutShellManager;
	}

	@Override
	public TransactionManager getTransactionManager() {
		return transactionManager;
	}

	@Override
	public final int getTotalTransitTimeout() {
		GateLocal gl = getGateLocal();
		// Falls back to 10 when no gate is linked or it is not a GateLocal… more precisely, when
		// getGateLocal returns null.
		return gl == null ? 10 : gl.getTotalTransitTimeout();
	}

	@Override
	public void removeFromConsole() {
		Console.unsubscribeUser(getMachine());
	}

	private void addToConsole() {
		Console.subscribeUser(getMachine(), getMachine().getName()+" \""+getMachine().getIndexValue()+"\"");
		// Renames the console entry to the bean's tag when a bean is present.
		if(getTerminalBean() != null) Console.changeName(stateMachine.getIndexValue(), getTerminalBean().getTag());
	}
	
	/**The configuration data.*/
	public TerminalBean getTerminalBean() {
		return cfg;
	}

	@Override
	public IClassBean getClassBean() {
		return getTerminalBean();
	}

	@Override
	public AxsBean getAxsBean() {
		return getTerminalBean();
	}

	@Override
	public Informations getInfo() {
		return new AxsInfo(getAxsBean());
	}

	@Override
	public void setClassBean(IClassBean obj) {
		super.setClassBean(obj);
		TerminalBean old = cfg;
		// Only a non-null bean that differs from the current one is adopted. The old bean's status
		// is copied onto it first, so the status survives the swap. The bean must be a
		// TerminalBean or the cast fails.
		if(obj != null && !obj.equals(old)) {
			if(old != null) obj.setStatus(old.getStatus());
			this.cfg = (TerminalBean)obj;
			getStatusNotifier().notifyPulseAlarm((short)91);
			status = (TerminalStatus)obj.getStatus();
			init();
			assignName();
		}
	}

	public Locale getLocale() {
		return Locale.getDefault();
	}

	@Override
	public short getType() {
		return getClassBean().getType();
	}

	/**
	 * Throws until a configuration bean has been set.
	 */
	@Override
	public int getIdKey() throws IndexableException {
		if(getBaseBean() == null) {
			throw new IndexableException(this);
		}
		else {
			return getBaseBean().getId();
		}
	}

	public int getGateId() {
		// Requires a configuration bean, since there is no null check here.
		return getTerminalBean().getGateId();
	}

	public TerminalStatus getTerminalStatus() {
		return status;
	}

	public ControlStatus getControlStatus() {
		return getTerminalStatus();
	}

	@Override
	public BaseBean getBaseBean() {
		return getTerminalBean();
	}

	@Override
	public Status getStatus() {
		return getTerminalStatus();
	}

	public abstract String getReaderAcronym();

	public abstract String getGateAcronym();

	/**
	 * Built lazily from the gate's GateBean and the TerminalBean, and each missing piece throws a
	 * distinct CardControllerUnavailableException. The acronyms are re-applied on every call,
	 * whether the controller is cached or new.
	 */
	@Override
	public CardController getCardController() throws CardControllerUnavailableException {
		if(cardController == null) {
			// Reads the gate under gateLock regardless of SYNCHRONIZED_GATE_READ.
			GateLocal gl = (GateLocal)getGate(true);
			if(gl == null) {
				throw new CardControllerUnavailableException("Gate is null.");
			}
			else {
				GateBean gb = gl.getGateBean();
				if(gb == null) {
					throw new CardControllerUnavailableException("GateBean is null.");
				}
				else {
					TerminalBean tb = getTerminalBean();
					if(tb == null) {
						throw new CardControllerUnavailableException("TerminalBean is null.");
					}
					else {
						cardController = new TerminalSessionCardController(tb, gb);
						Console.log(getMachine(), getStatus().toString()+" NEW CARD CONTROLLER: "+cardController);
					}
				}
			}
		}
		cardController.setReaderAcronym(getReaderAcronym());
		cardController.setGateAcronym(getGateAcronym());
		return cardController;
	}

	@Override
	public final boolean isStrictIdle() {
		// Copies the field once so the null check and the call use the same machine.
		TerminalStateMachine sm = stateMachine;
		return sm == null ? false : sm.isStrictIdle();
	}

	@Override
	public boolean isHandsFree() {
		// Hands-free if any reader that is a ReaderLocal has a bean marked hands-free.
		for (ReaderLinkable r: readers) {
			if (r instanceof ReaderLocal && ((ReaderLocal)r).getReaderBean().isHandsFree()) return true;
		}
		return false;
	}
}
