/*
 * Shared base for gate and terminal controllers, built on the command thread above. The
 * constructor attaches a fixed chain of status observers to one StatusNotifier and pushes the
 * initial status through all of them. Alarm calls (acknowledge, filter state, alarm codes,
 * saveEvent) go to the StatusRecorder. Unlinking is coordinated with the controller thread through
 * one pending UnlinkRequest: unlink blocks until onIdleState, terminate or handleUnlinkRequest
 * marks it ready, or until the timeout passes, and then calls unlinkAll. Subclasses supply the
 * open, lock and emergency setters, the idle and normal checks, and the timeout.
 */
package axs.fieldcontroller;

import axs.db.store.AxsObject;
import axs.db.types.AlarmCode;
import axs.db.util.StatusActionPerformer;
import axs.db.util.StatusImprint;
import axs.db.util.StatusLogger;
import axs.db.util.StatusPersistanceLayer;
import axs.db.util.StatusRecorder;
import axs.db.util.StatusSender;
import axs.db.util.StatusTrapSender;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.db.IGenericEvent;
import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.setter.ControlSetter;
import axs.machine.Machine;
import axs.object.StatusNotifier;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBean;
import axs.object.beans.GateBean;
import axs.object.beans.IClassBean;
import axs.object.status.AlarmCodeCollector;
import axs.object.status.BaseStatus;
import axs.object.status.ExecutorObserver;
import axs.object.status.StatusObserver;
import axs.util.ExtDbType;
import axs.util.logger.Logger;
import axs.util.message.AcronymHandler;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public abstract class TerminalAndGateCommon extends MessageControlledObject implements ControlSetter, Linkable,
		GateOrTerminal, IdentifiableObject, AcronymHandler {

	/**
	 * Also returned by getAlarmFilter, so acknowledgement and alarm-code queries reach the same
	 * recorder that observes status.
	 */
	private final StatusRecorder recorder;

	private final StatusNotifier statusNotifier;

	private final StatusImprint statusImprint;

	/**
	 * Observes status and maps a status bit to an alarm code in getAlarmCodeFromStatusBit.
	 */
	private final AlarmCodeCollector resolver;

	/**
	 * Built on first use by getInitialStatus and reused after that.
	 */
	private InitialStatus initialStatus;
	
	private final static boolean ALWAYS_NORMALIZE = true; 

	/**
	 * Observers are registered in this order. The final notifyStatus sends the starting status to
	 * each of them.
	 */
	public TerminalAndGateCommon() {
		this.statusNotifier = new StatusNotifier(this);
		this.recorder = new StatusRecorder(this, statusNotifier);
		this.resolver = new AlarmCodeCollector();
		this.statusImprint = new StatusImprint(statusNotifier);
		this.statusNotifier.addStatusObserver(statusImprint);
		this.statusNotifier.addStatusObserver(resolver);
		this.statusNotifier.addStatusObserver(new StatusLogger());
		this.statusNotifier.addStatusObserver(recorder);
		this.statusNotifier.addStatusObserver(new StatusActionPerformer(statusNotifier));
		this.statusNotifier.addStatusObserver(new StatusSender());
		this.statusNotifier.addStatusObserver(createStatusPersistanceLayer());
		this.statusNotifier.addStatusObserver(new ExecutorObserver());
		this.statusNotifier.addStatusObserver(new StatusTrapSender());
		this.statusNotifier.notifyStatus();
	}

	/**
	 * Called during construction, so a subclass override runs before that subclass's own fields
	 * are initialised.
	 */
	protected StatusObserver createStatusPersistanceLayer() {
		return new StatusPersistanceLayer();
	}

	final public StatusImprint getStatusImprint() {
		return this.statusImprint;
	}

	public boolean restartModule() {
		try {
			// A missing container or bean throws here and ends in the false result.
			return getContainer().restartModule(getBaseBean().getId());
		} catch (Throwable t) {
			Logger.printTrace(t);
			return false;
		}
	}

	protected InitialStatus buildInitialStatus() {
		return new DefaultInitialStatus(this);
	}

	public InitialStatus getInitialStatus() {
		if (initialStatus == null)
			initialStatus = buildInitialStatus();
		return initialStatus;
	}

	/**
	 * Bean values go into the initial status, not directly into live state.
	 */
	public void setClassBean(IClassBean classBean) {
		getInitialStatus().updateFromBean(classBean);
	}

	abstract public void setOpen(boolean open);

	abstract public void setOpenEntry(boolean openEntry);

	abstract public void setOpenExit(boolean openExit);

	abstract public void setLock(boolean lock);

	abstract public void setLockEntry(boolean lockEntry);

	abstract public void setLockExit(boolean lockExit);

	abstract public void setEmergency(boolean emergency);

	abstract public void setUnconfigured(boolean unconfigured);

	abstract public void setUserSelected(boolean userSelected);

	abstract public Machine getMachine();

	/**
	 * No-argument setters are shorthand for passing true.
	 */
	public void setLockEntry() {
		setLockEntry(true);
	}

	public void setLockExit() {
		setLockExit(true);
	}

	public void setLock() {
		setLock(true);
	}

	public void setOpenEntry() {
		setOpenEntry(true);
	}

	public void setOpenExit() {
		setOpenExit(true);
	}

	public void setOpen() {
		setOpen(true);
	}

	public void setEmergency() {
		setEmergency(true);
	}
	
	/**
	 * True only when normalising is requested and the object is not already normal, e.g. (true,
	 * normal) gives false and (true, not normal) gives true.
	 */
	protected boolean alwaysNormalize(boolean normalize) {
		return (normalize && !this.isNormal());
	}	

	public abstract boolean isNormal();

	public boolean isReady() {
		// False for the whole duration of unlink(), even while still linked.
		return isLinked() && !isUnlinking();
	}

	private LinkableContainer container;

	/**
	 * Always returns false; a null container keeps the previous one.
	 */
	public boolean link(LinkableContainer container) {
		setContainer(container);
		return false;
	}

	/**
	 * Volatile so other threads calling isReady see the flag that unlink sets.
	 */
	private volatile boolean unlinking = false;

	/**
	 * Holds at most one outstanding request. getAndSet(null) in terminate and onIdleState lets
	 * only one of them release a given request.
	 */
	private final AtomicReference<UnlinkRequest> pendingUnlink = new AtomicReference<>();

	/**
	 * Marks the gate as unlinking, waits for the FC to become idle and then
	 * unlinks everything.
	 */
	public void unlink() {
		// Set before waiting so isReady reports false while the controller winds down; cleared
		// only after unlinkAll returns.
		unlinking = true;
		waitForIdle();
		unlinkAll();
		unlinking = false;
	}

	protected final boolean isUnlinking() {
		return unlinking;
	}

	/**
	 * Releases a pending unlink request so that {@link #waitForIdle()} does
	 * not have to time out.
	 */
	@Override
	public void terminate() {
		final UnlinkRequest pending = pendingUnlink.getAndSet(null);
		if (pending != null) {
			pending.markReady();
		}
	}

	/**
	 * Blocks the calling thread until the FC acknowledges it has reached an
	 * idle state or the timeout elapses.
	 */
	private void waitForIdle() {
		// A finished thread would never process the request, so waiting would only burn the
		// timeout.
		if (isFinished())
			return;
		Logger.containerReport("Waiting for idle before unlinking.");
		// Reuse an already pending request instead of enqueuing a second one.
		UnlinkRequest request = new UnlinkRequest();
		// Only the caller that installs the request enqueues it. If the pending one is released
		// between the failed swap and get, request becomes null and the wait is skipped.
		if (pendingUnlink.compareAndSet(null, request)) {
			enque(request);
		} else {
			request = pendingUnlink.get();
		}
		try {
			final int timeout = getTotalTransitTimeout();
			Logger.containerReport("Waiting for " + timeout + " sec.");
			if (request != null)
				request.waitForResponse(timeout);
		} catch (TimeoutException te) {
			Logger.containerReport("Unlink preparation timed out; gate " + this + " will be unlinked forcefully.");
		} catch (Exception e) {
			Logger.printTrace(e);
		}
		// Clears the slot only if it still holds this request, so a newer request from another
		// caller is kept.
		pendingUnlink.compareAndSet(request, null);
	}

	/**
	 * Grants a pending unlink request, if any.
	 */
	@Override
	public void onIdleState() {
		final UnlinkRequest pending = pendingUnlink.getAndSet(null);
		if (pending != null) {
			pending.markReady();
		}
	}

	/**
	 * Grants the unlink immediately if the FC is idle; otherwise asks the FC
	 * to become idle.
	 */
	protected final void handleUnlinkRequest(UnlinkRequest request) {
		// An idle controller is granted the request at once; otherwise askForIdle is called and
		// the grant comes later through onIdleState.
		if (isIdle()) {
			request.markReady();
		} else {
			askForIdle();
		}
	}

	/**
	 * Returns the configured total transit/wait timeout (in seconds)
	 * for this FC.
	 */
	public abstract int getTotalTransitTimeout();

	protected abstract void unlinkAll();

	public final void ping() {
	}

	final public String getTag() {
		return AxsObject.getBeanTag(this.getAxsBean());
	}

	final public AlarmEmitter getAlarmFilter() {
		return recorder;
	}

	/**
	 * Any exception from the recorder is reported as -1.
	 */
	final public int acknowledge(short code) {
		try {
			return getAlarmFilter().acknowledge(code);
		} catch (Exception e) {
			return -1;
		}
	}

	final public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) {
		try {
			return getAlarmFilter().setAcknowledgeNotifier(acknowledgeNotifier);
		} catch (Throwable t) {
			Logger.printTrace(t);
			return null;
		}
	}

	final public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) {
		try {
			return getAlarmFilter().unsetAcknowledgeNotifier(acknowledgeNotifier);
		} catch (Throwable t) {
			Logger.printTrace(t);
			return null;
		}
	}

	final public int getId() {
		final BaseBean bean = getBaseBean();
		// 0 when no bean is attached.
		return bean == null ? 0 : bean.getId();
	}

	public AxsId getAxsId() {
		final BaseBean bean = getBaseBean();
		// A fresh empty AxsId when no bean is attached.
		return bean == null ? new AxsId() : bean.getAxsId();
	}

	final public int acknowledge() {
		try {
			return getAlarmFilter().acknowledge();
		} catch (Exception e) {
			return -1;
		}
	}

	final public boolean isFilterEnabled() {
		try {
			// Exceptions are swallowed and reported as false.
			return getAlarmFilter().isFilterEnabled();
		} catch (Exception e) {
		}
		return false;
	}

	final public AlarmCode[] getAlarmCodes() {
		try {
			// Exceptions are swallowed and reported as null.
			return getAlarmFilter().getAlarmCodes();
		} catch (Exception e) {
		}
		return null;
	}

	final public StatusNotifier getStatusNotifier() {
		return statusNotifier;
	}

	final public void setMaintenance(boolean maintenance) {
		// The notifier fires only when the value actually changes.
		if (maintenance != isMaintenance())
			getStatusNotifier().genericSetter(BaseStatus.MAINTENANCE, maintenance, (short) 197);
	}

	final public boolean isMaintenance() {
		return ((BaseStatus) this.getStatus()).isMaintenance();
	}

	public boolean handleEvent(StatusObserver observer, int ownerType, IGenericEvent message) {
		return true;
	}

	public boolean isFilterTransactionEnabled() {
		final BaseBean bean = getBaseBean();
		if (bean == null)
			return false;
		// False when there is no bean or the bean is not a GateBean.
		return (bean instanceof GateBean) ? ((GateBean) bean).isFilterTransaction() : false;
	}

	final public void saveEvent(BaseBean microBean, int channel, short alarmCode, boolean event, Object transaction,
			long ownerID, ExtDbType[] extDbTypes) {
		recorder.saveEvent(microBean, channel, alarmCode, event, transaction, ownerID, extDbTypes);
	}

	public void setDisabledStatus(boolean disabled) {
		// Unlike setMaintenance, this notifies even when the value is unchanged.
		getStatusNotifier().genericSetter(BaseStatus.DISABLED, disabled, (short) 57);
	}

	final public short getAlarmCodeFromStatusBit(byte bit) {
		// The lookup also depends on getType, so the same bit can map to different codes for
		// different types.
		return resolver.getAlarmCodeFromStatusBit(getType(), bit);
	}

	final public int getParentId() {
		return getAxsBean().getParentId();
	}

	@Override
	public String getAcronym() {
		return getAxsBean().getAcronym();
	}

	private LinkableContainer getContainer() {
		return container;
	}

	private void setContainer(LinkableContainer container) {
		// Null is ignored, so a linked container cannot be cleared through link.
		if (container != null)
			this.container = container;
	}

}
