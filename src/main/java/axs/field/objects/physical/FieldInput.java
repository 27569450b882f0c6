/*
 * Models one physical alarm input attached to a field device, referred to here as its IOX, and
 * optionally supervised by a bound message receiver. Link and unlink attach or detach the
 * supervisor and IOX through a LinkableContainer, and attaching an IOX may push an initial
 * normality. Each setter clears conflicting status bits, checks the disable flags, writes the bit
 * through notifyStatusChange, and reports zone-level effects to ZoneCommander. Status changes are
 * queued to the supervisor as messages. The inner IoxDetector looks up the parent device type
 * once, and that type selects IOX or SEC behaviour throughout the class.
 */
package axs.field.objects.physical;

import axs.db.Zone;
import axs.db.store.AxsObject;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.types.Alarms;
import axs.db.util.StatusPersistanceLayer;
import axs.field.bridge.security.SecObject;
import axs.field.daemon.apb.ZoneCommander;
import axs.field.message.AnalogicValueChangedMessage;
import axs.field.message.StatusChangedMessage;
import axs.interfaces.IdentifialbleWithAcronym;
import axs.interfaces.command.BaseCommand;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.BindableMessageReceiver;
import axs.interfaces.linkable.InputLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.local.ILocal;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.local.SECLocal;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ZoneInputRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.IClassBean;
import axs.object.beans.InputBean;
import axs.object.beans.ZoneBean;
import axs.object.status.BaseStatus;
import axs.object.status.InputStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.util.AxsInfo;
import axs.util.InitialStatusManager;
import axs.util.debugger.FieldDebugger;
import axs.util.message.Message;
import axs.util.message.MessageUtils;
import axs.util.properties.AcSettings;

public class FieldInput extends InputLogicManager implements ZoneInputRemote, IRemote, ILocal, InputLinkable, BaseCommand, BaseRemote, SecObject, IdentifialbleWithAcronym {
	/**
	 * Each of these switches is read from AcSettings once per instance, at construction, so a
	 * settings change only affects inputs created after it.
	 */
	public final boolean SET_INPUT_NORMALITY = AcSettings.isInputSetNormality();
	protected final boolean FILTER_STATUS_ENABLED = AcSettings.isInputStatusFilterEnabled();
	private final boolean NOTIFY_TAMPERING_ON_CUT = AcSettings.isInputNotifyTamperingOnCut();
	private final boolean NOTIFY_TAMPERING_ON_SHORTCUT = AcSettings.isInputNotifyTamperingOnShortCut();
	private final boolean NOTIFY_ZONE_PARTIAL_DISABLE = AcSettings.isInputNotifyZonePartialDisable();
	private final boolean FORCE_DISABLE_COMMAND = AcSettings.isInputForceDisableCommand();
	private final boolean REFRESH_ON_ACTIVATION = AcSettings.isInputRefreshOnActivation();
	private final boolean FORCE_RETURN_ON_DISABLE = AcSettings.isInputForceReturnOnDisable();
	private final boolean STATUS_SET_ON_NOTIFY_DENIED = AcSettings.isInputStatusSetOnNotifyDenied();
	private final boolean STATUS_SET_ON_DISABLED = AcSettings.isInputStatusSetOnDisabled();
	private InputBean bean;
	private BindableMessageReceiver supervisor;
	/**
	 * Starts at 0, so a first setAnalogValue(0) sends no message unless the equal-value filter is
	 * disabled.
	 */
	private byte analogValue;
	private IOXLocal iox;
	private boolean disableEqualValueFilter;
	private boolean inited = false;
	private LinkableContainer container;
	private Status	initialStatus=new BaseStatus();
	private final IoxDetector detector = new IoxDetector();
	/**
	 * Caches zone records looked up in isMemoryAlarmManaged.
	 */
	private final CachedRecord myZone = new CachedRecord(27);
	public FieldInput() {
		super();
		// Each fieldobject starts with no effective logger
		setDebugger(new FieldDebugger()); 
	}
	/**
	 * Only SEC-parented inputs delegate to the persistence layer; every other input keeps every
	 * status change.
	 */
	@Override
	public boolean mustDiscardThisStatusChange(BaseBean baseBean, int alarmCode, boolean value) {
		if (detector.isSEC()) {
			return StatusPersistanceLayer.mustDiscardThisStatusChange(this, getInputBean().getParentId(), baseBean, alarmCode, value);
		}
		return false;
	}
	public void setFailure(boolean b) {
		notifyStatusChange((byte) 16, b, (short) 458);
	}

	@Override
	protected final boolean isAlarmDisabled() {
		// Only applies to IOX-parented inputs; for others the alarm is never reported as disabled
		// by this check, whatever the disable bits say.
		return detector.isIOX() && (isZonePartialDisable() || isDisabled() || isPartialDisable());
	}
	public boolean isTampering() {
		// An unknown state counts as tampering just like the cut, short-cut and tamper alarms.
		return isUnknown() || isCutAlarm() || isTamperAlarm() || isShortCutAlarm();
	}
	@Override
	public Informations getInfo() {
		return new AxsInfo(getBaseBean());
	}

	public final boolean isAssigned() {
		return getInputBean().isAssigned();
	}
	@Override
	public boolean isLinked() {
		// An assigned input needs a bound supervisor, and every input needs an IOX. So an
		// unassigned input with an IOX is linked, and any input without an IOX is not.
		boolean result = isAssigned() ? getSupervisor() != null : true;
		return result && getIox() != null;
	}
	@Override
	public boolean restartModule() {
		try {
			return getContainer().restartModule(getBaseBean().getId());
		} catch(Throwable t) {
			// Any failure, including a missing container, is logged and reported as false.
			error(t);
		}
		return false;
	}
	/**
	 * The order matters: the container is stored first so the lookups below can use it. The
	 * supervisor and IOX are only looked up while they are still missing, so calling link again on
	 * a linked input rebinds nothing.
	 */
	public boolean link(LinkableContainer container) {
		setContainer(container);
		boolean wasUnknown = false;
		final boolean ioxWasNull = getIox()==null;
		if (!isLinked()) {
			// Captured before binding, so an input that was unknown only because it was unlinked
			// can be marked known once linking succeeds.
			wasUnknown = isUnknown();
			
			if (isAssigned() && getSupervisor() == null) {
				setSupervisor(container.getBindable(getInputBean().getLinkId()));
				if (getSupervisor() != null) {
					getSupervisor().bindObject(this);
				}
			}

			if (getIox() == null) {
				// setIox may also send the initial normality and set the inited flag when the
				// protocol is ready.
				setIox((IOXLocal)container.getIOX(getInputBean().getFdIoxId()));
				if (getIox() != null) {
					getIox().bindObject(this);
				}
			}
		}
		
		// The debug output switches to the IOX only when this call is the one that attached it.
		if (ioxWasNull) {
			IOXLocal ioxLocal = getIox();
			if (ioxLocal != null) {
				// First "correct" debug
				setDebugger(ioxLocal);
			}
		}
		boolean result = isLinked();

		if (AcSettings.isIOKnownOnLinked() && result && wasUnknown) {
			setUnknown(false);
		}
		
		// Uses isIox, which is true only when the parent record was found in the IOX table, unlike
		// isIOX, which classifies by device type.
		if (AcSettings.isRefreshOnLinked() && result && detector.isIox()) {
			ZoneCommander.notifyRefresh(getZoneId(), getInputStatus().isNormal());
		}
		
		// Runs on every call, linked or not, but does nothing while no IOX is attached.
		setInitialStatus();
		return result;
	}

	public void unlink() {
		
		if (getSupervisor() != null) {
			getSupervisor().unbindObject(this);
			setSupervisor(null);
		}
		
		if (getIox() != null) {
			getIox().unbindObject(this);
			setIox(null);
			// Detaching the IOX also drops its debugger and falls back to the empty one used at
			// construction.
			setDebugger(new FieldDebugger());
		}

		// Once the IOX is cleared isLinked is always false, so with this setting enabled,
		// unlinking always marks the input unknown.
		if (AcSettings.isIOUnknownOnUnlinked() && !isLinked()) {
			setUnknown(true);
		}

	}
	@Override
	public void wakeUp() {
		// DEFAULT AND EMPTY
	}
	@Override
	public final void shutdown() {	
		// The superclass shuts down before the bindings are released.
		super.shutdown();
		unlink();
	}
	@Override
	public final void startup() {
		startup(null);
	}
	@Override
	public final void startup( Object domainInstance ) {
		super.startup();
	}
	@Override
	public void setClassBean(IClassBean bean) {
		if (bean instanceof InputBean) {
			this.bean = (InputBean)bean;
			// The input logic is rebuilt because getNewInputLogic picks its class from the new
			// bean's timeout and delay flags.
			createNewInputLogic();
			this.initialStatus=InitialStatusManager.getInitialStatus(this.bean);
			getStatusNotifier().notifyPulseAlarm((short) 91);
			if (isNotifyStatusChangeOnBeanUpdate()) {
				getStatusNotifier().notifyStatus();
			}
			// Resyncs with the zone's current partial-disable state, which may have changed while
			// the old bean was in use.
			setZonePartialDisable(ZoneCommander.isZonePartialDisable(getZoneId()));
		}
	}

	protected boolean canSendNormality() {
		// Requires a bean, an attached IOX and an IOX protocol that reports itself ready.
		return getClassBean() != null && getIox() != null &&  getIox().isProtocolReady();
	}

	/**
	 * If the io is not yet ready to receive a normality, return false.
	 * Else, run a setNormality if required by acsettings and return true.
	 */
	protected boolean setNormality() {
		// A false return leaves the input not inited, so setIox retries when a different IOX is
		// attached.
		if (!canSendNormality()) {
			return false;
		}
		if (SET_INPUT_NORMALITY) {
			// This may double send init
			if (isDebug()) {
				debug(getTag()+ " *** SENDING NORMALITY ***");
			}
			setSensorNormal(true);
			getStatusNotifier().notifyStatus();
		}
		return true;
	}

	public InputBean getInputBean() {
		return bean;
	}

	public final int getParentId() {
		return getAxsBean().getParentId();
	}
	
	public AxsBean getAxsBean() {
		return getInputBean();
	}
	
	public BaseBean getBaseBean() {
		return getInputBean();
	}
	// DEFAULT ON GETTER TYPE THAN TO CAST in many points
	public InputStatus getInputStatus() {
		// Assumes the status held by the superclass is an InputStatus; any other type fails here
		// with a ClassCastException.
		return (InputStatus)getStatus();
	}
	@Override
	public IClassBean getClassBean() {
		return getInputBean();
	}
	@Override
	public boolean isSensorNormal() {
		return getInputStatus().isSensorNormal();
	}
	@Override
	public boolean isAlarm() {
		return getInputStatus().isAlarm();
	}
	@Override
	public boolean isPreAlarm() {
		return getInputStatus().isPreAlarm();
	}
	@Override
	public boolean isFailure() {
		return getInputStatus().isFailure();
	}
	@Override
	public boolean isCutAlarm() {
		return getInputStatus().isCutAlarm();
	}
	@Override
	public boolean isPartialDisable() {
		return getInputStatus().isPartialDisable();
	}
	@Override
	public boolean isZonePartialDisable() {
		// An input that does not follow its zone always reports false, even if the stored bit is
		// set.
		return getInputBean().isFollowZoneStatus() ? getInputStatus().isZonePartialDisable() : false;
	}
	@Override
	public boolean isTest() {
		return getInputStatus().isTest();
	}
	@Override
	public void setZonePartialDisable(boolean b) {
		// Following the zone needs both the bean flag and the enabled state of event configuration
		// entry 10.
		boolean followsZone = getInputBean().isFollowZoneStatus() && getInputBean().getEventCfg().getEnabled(10);
		if (followsZone && FILTER_STATUS_ENABLED && b == isZonePartialDisable()) {
			return;
		}
		
		// A zone coming back from partial disable clears the memory alarm, whether or not this
		// input follows the zone.
		if (!b && isMemoryAlarm()) {
			debug(this +" ZONE ENABLED: RESETTING MEMORY ALARM. ");
			setMemoryAlarm(false);
		}
		if (followsZone) {
			// Entering partial disable always drops pre-alarm and alarm; leaving it does so only
			// when FORCE_RETURN_ON_DISABLE is set.
			if (FORCE_RETURN_ON_DISABLE || b) {
				setPreAlarm(false);
				setAlarm(false);
			}
			debug(this+" FOLLOWS ZONE STATUS: SET PARTIAL DISABLE TO "+ b);
			if (NOTIFY_ZONE_PARTIAL_DISABLE) {
				notifyStatusChange((byte) 10, b, (short) 201);
			} else {
				// Without notification the bit is written straight to the status, so the
				// supervisor gets no message.
				getInputStatus().setZonePartialDisable(b);
			}
			if (REFRESH_ON_ACTIVATION && !b && detector.isIOX()) {
				// Avoid lack of proper status refresh on zone startup
				sendRequestStatus();
			}
		} else {
			debug(this+" DISCARDING ZONE PARTIAL DISABLE SIGNAL TO "+b);
		}
	}
	private int getZoneId() {
		return getInputBean().getZoneId();
	}
	@Override
	public boolean isShortCutAlarm() {
		return getInputStatus().isShortCutAlarm();
	}
	@Override
	public boolean isTamperAlarm() {
		return getInputStatus().isTamperAlarm();
	}
	protected void sendMessageToSupervisor(Message message) {
		// Messages are only queued when both a message and a supervisor exist; otherwise they are
		// dropped, and only deep debug logs the drop.
		if (message != null && getSupervisor() != null) {
			if (isDebug()) {
				debug(getTag()+" Sending '"+message.getMessage()+"' to "+getSupervisor());
			}
			// Send and forget
			MessageUtils.enque(message, getSupervisor());
		} else {
			if (isDeepDebug()) {
				debug(getTag()+" unable to send message '"+message+"' to "+getSupervisor());
			}
		}
	}

	/**
	 * If this is a digital io, return true
	 */
	public boolean isDigital() {
		return getInputBean().isDigital();
	}
	
	protected void filterMessage(Status status, short alarmCode, boolean b) {
		// For analog inputs, a status that reports itself reset is not forwarded. Digital inputs
		// forward every change.
		if (!isDigital() && status.isReset()) {
			if (isDeepDebug()) {
				debug(getTag()+" DISCARDING EMPTY MESSAGE TO "+getSupervisor());
			}
		} else {
			sendMessageToSupervisor(new StatusChangedMessage(this, status, alarmCode, b));
		}
	}

	@Override
	public final void notifyStatusChange(byte code, boolean b, short alarmCode, Object cause) {
		// Nothing is written while no status exists. A change is also skipped when the bit already
		// equals b, unless the equal-value filter is disabled. Example: with the filter on and bit
		// 5 already true, notifyStatusChange(5, true, ...) does nothing.
		Status oldStatus = getStatus();
		if (oldStatus != null) { 
			if (isDisableEqualValueFilter() || b != oldStatus.getBit(code)) {
				if (isDebug()) {
					debug(getTag()+" - OLD STATUS: "+oldStatus+" notifyStatusChange("+StatusUtils.getDescription(oldStatus, code)+","+b+","+Alarms.alarms[alarmCode].getMessage()+(cause==null?"":","+cause)+")");
				}
				// The notifier produces the new status, and that status is then sent to the
				// supervisor through filterMessage.
				Status newStatus = getStatusNotifier().genericSetter(code, b, alarmCode, cause);
				if (isDebug()) {
					debug(getTag()+" - NEW STATUS: "+newStatus + " [ALARM CODE: "+Alarms.alarms[alarmCode].getMessage()+","+b+"]");
				}
				filterMessage(newStatus, alarmCode, b);
			}
		}
	}

	@Override
	protected InputLogic getNewInputLogic() {
		// When both are enabled, the alarm timeout logic is chosen over the delay logic.
		if (getInputBean().isAlarmTimeoutEnabled()) {
			return new AlarmTimeoutInputLogic(this);
		} else if (getInputBean().isAlarmDelayEnabled()) {
			return new AlarmDelayInputLogic(this);
		} 
		return super.getNewInputLogic();
	}
	
	@Override
	protected final void setAlarmBit(boolean b) {	
	
		// Any alarm report proves the input is responding, so the unknown state is cleared before
		// anything else, even if the rest of the call is filtered out.
		setUnknown(false);
		
		if (FILTER_STATUS_ENABLED && b == isAlarm()) {
			return;
		}
		boolean allowed = true;
		
		if (isDisabled()) {
			debug(getTag()+" is DISABLED.");
			allowed = false;
		}
		if (isPartialDisable()) {
			debug(getTag()+" is PARTIAL DISABLE.");
			allowed = false;
		}
		if (isZonePartialDisable()) {
			debug(getTag()+" -> Zone#"+getZoneId()+" is PARTIAL DISABLE.");
			allowed = false;
		}
		// ALARM RELEASED, OTHER EFFECTS ARE RELEASED
		setPreAlarm(false);
		// Raising the alarm clears the mutually exclusive fault bits and sensor-normal. The memory
		// alarm is latched only when the alarm is actually notified.
		if (b) {
			setCutAlarm(false);
			setShortCutAlarm(false);
			setTamperAlarm(false);
			setSensorNormal(false);
			if (allowed) {
				setMemoryAlarm(true);
			}
		}
		
		// If the alarm is allowed, the bit is notified and the zone is told. If it is denied, the
		// bit is written silently only when STATUS_SET_ON_NOTIFY_DENIED is set or the alarm is
		// being cleared. Example: while partial disabled, with that setting off, setAlarmBit(true)
		// records nothing, but setAlarmBit(false) still clears a stale alarm.
		if (allowed) {
			notifyStatusChange((byte) 5, b, (short) 66);
			ZoneCommander.notifyAlarmChange(getZoneId(), b);
		} else if (STATUS_SET_ON_NOTIFY_DENIED || !b) {
			getInputStatus().setAlarm(b);
		}
	}
	@Override
	protected final void setPreAlarmBit(boolean b) {
		if (FILTER_STATUS_ENABLED && b == isPreAlarm()) {
			return;
		}
		boolean allowed = true;
		if (isDisabled()) {
			debug(getTag()+" is DISABLED.");
			allowed = false;
		}
		if (isPartialDisable()) {
			debug(getTag()+" is PARTIAL DISABLE.");
			allowed = false;
		}
		if (isZonePartialDisable()) {
			debug(getTag()+" -> Zone#"+getZoneId()+" is PARTIAL DISABLE.");
			allowed = false;
		}

		if (allowed) {
			notifyStatusChange((byte) 11,b, (short) 142);
			ZoneCommander.notifyPreAlarmChange(getZoneId(), b);
		} else if (STATUS_SET_ON_NOTIFY_DENIED || !b) {
			getInputStatus().setPreAlarm(b);
		}
	}

	@Override
	public void setTest(boolean b) {
		if (FILTER_STATUS_ENABLED && b == isTest()) {
			return;
		}
		// For IOX inputs, leaving test clears pre-alarm and alarm before the test bit drops, and
		// entering test raises the alarm after the bit is set. Example: setTest(true) notifies the
		// test bit and then calls setAlarm(true).
		if (detector.isIOX() && !b) {
			setPreAlarm(false);
			setAlarm(false);
		}
		notifyStatusChange((byte) 13, b, (short) 214);
		if (detector.isIOX() && b) {
			setAlarm(true);
		}
	}

	@Override
	public void setSensorAutoExcluded(boolean b) {
		if (FILTER_STATUS_ENABLED && b == isSensorAutoExcluded()) {
			return;
		}
		if (detector.isIOX()) {			
			// On IOX inputs, auto-exclusion is ignored unless the bean allows auto disable. It is
			// applied only while an alarm, a pre-alarm or the LED is active. Clearing it is always
			// applied.
			if (b && !getInputBean().isAutoDisable()) {
				return;
			}
			if (!b || (b && (isAlarm() || isPreAlarm() || getInputStatus().isLedActive()))) {
				notifyStatusChange((byte) 12, b, (short) 194);
				// Passes false for updateAutoExcluded, so performPartialDisable does not call back
				// into setSensorAutoExcluded.
				setPartialDisable(b, false);
			}
		} else {
			notifyStatusChange((byte) 12, b, (short) 194);
		}
	}

	public final short getParentType() {
		IOXLocal iox = getIox();
		return iox == null ? (short)0 : iox.getType();
	}

	@Override
	public boolean isSensorAutoExcluded() {
		return getInputStatus().isSensorAutoExcluded();
	}
	@Override
	public boolean isLedActive() {
		return getInputStatus().isLedActive();
	}
	@Override
	public boolean isMaskAlarm() {
		return getInputStatus().isMaskAlarm();
	}
	public final void setOpen(boolean b) {
		// Normally-closed inputs alarm when open. Normally-open inputs alarm when closed. Example:
		// on a normally-open input, setOpen(true) calls setAlarm(false).
		setAlarm(getInputBean().isInputNormallyClose() ? b : !b);
	}

	@Override
	public void setCutAlarm(boolean b) {

		setUnknown(false);

		if (FILTER_STATUS_ENABLED && b == isCutAlarm()) {
			return;
		}
		// Only total disable blocks a cut alarm; partial disables do not.
		boolean allowed = true;
		if (isDisabled()) {
			debug(getTag()+" is DISABLED.");
			allowed = false;
		}
		// The clearing calls all pass false, and false never enters these clearing blocks, so the
		// cascade between the fault setters stops after one level.
		if (b) {
			setPreAlarm(false);
			setAlarm(false);
			setShortCutAlarm(false);
			setTamperAlarm(false);
			setSensorNormal(false);
			if (allowed) {
				setMemoryAlarm(true);
			}
		}
		if (allowed) {
			notifyStatusChange((byte) 8, b, (short) 63);
			if (NOTIFY_TAMPERING_ON_CUT) {
				ZoneCommander.notifyTampering(getZoneId());
			}
			// A cut alarm always reports a zone failure. Tampering is reported as well only if
			// NOTIFY_TAMPERING_ON_CUT is set.
			ZoneCommander.notifyFailure(getZoneId());
		} else if (STATUS_SET_ON_NOTIFY_DENIED || !b) {
			getInputStatus().setCutAlarm(b);
		}
	}
	@Override
	public void setShortCutAlarm(boolean b) {
		setUnknown(false);

		if (FILTER_STATUS_ENABLED && b == isShortCutAlarm()) {
			return;
		}
		boolean allowed = true;
		if (isDisabled()) {
			debug(getTag()+" is DISABLED.");
			allowed = false;
		}
		if (b) {
			// ALARMS ARE EXCLUSIVE, INPUT CANNOT BE CUTALARM AND SHORTCUT ALARM
			setCutAlarm(false);
			setPreAlarm(false);
			setAlarm(false);
			setTamperAlarm(false);
			setSensorNormal(false);
			if (allowed) {
				setMemoryAlarm(true);
			}
		}
		if (allowed) {
			notifyStatusChange((byte) 7, b, (short) 64);
			if (NOTIFY_TAMPERING_ON_SHORTCUT) {
				ZoneCommander.notifyTampering(getZoneId());
			}
			// A zone failure is always reported. Tampering is reported too only with
			// NOTIFY_TAMPERING_ON_SHORTCUT.
			ZoneCommander.notifyFailure(getZoneId());
		} else if (STATUS_SET_ON_NOTIFY_DENIED || !b) {
			getInputStatus().setShortCutAlarm(b);
		}
	}
	@Override
	public void setTamperAlarm(boolean b) {
		setUnknown(false);
		if (FILTER_STATUS_ENABLED && b == isTamperAlarm()) {
			return;
		}
		boolean allowed = true;
		if (isDisabled()) {
			debug(getTag()+" is DISABLED.");
			allowed = false;
		}
		if (b) {
			setCutAlarm(false);
			setPreAlarm(false);
			setAlarm(false);
			setShortCutAlarm(false);
			setSensorNormal(false);
			if (allowed) {
				setMemoryAlarm(true);
			}
		}
		if (allowed) {
			notifyStatusChange((byte) 6, b, (short) 62);
			// A tamper alarm always reports zone tampering, but never a zone failure.
			ZoneCommander.notifyTampering(getZoneId());
		} else if (STATUS_SET_ON_NOTIFY_DENIED || !b) {
			getInputStatus().setTamperAlarm(b);
		}
	}
	@Override
	public final void setUnknown(boolean b) {
		if (FILTER_STATUS_ENABLED && b == isUnknown()) {
			return;
		}
		// No disable check applies here. Every accepted change is also reported to the zone.
		notifyStatusChange((byte) 3, b, (short) 76);
		ZoneCommander.notifyUnknown(getZoneId());
	}
	@Override
	public void setSensorNormal(boolean b) {
		setUnknown(false);
		// The filter is bypassed when the sensor is declared normal while a pre-alarm is active.
		// Example: normal=true and preAlarm=true, so setSensorNormal(true) still runs and clears
		// the pre-alarm.
		boolean isSensorNormalNotPreAlarm = b && isPreAlarm() ? false : true;
		if (FILTER_STATUS_ENABLED && b == isSensorNormal() && isSensorNormalNotPreAlarm) {
			return;
		}
		if (b) {
			setCutAlarm(false);
			setPreAlarm(false);
			setAlarm(false);
			setTamperAlarm(false);
			setShortCutAlarm(false);
		}
		notifyStatusChange((byte) 9, b, (short) 75);
	}

	@Override
	public final void setPartialDisable(boolean b) {
			// SEC inputs only send the command to the device, with no local status change. Other
			// inputs update the local status first and send only if that update was accepted.
			if (detector.isSEC()) {
				sendPartialDisable(b);
			} else {
				try {
					setPartialDisable(b, true);
					debug("setPartialDisable("+b+") -> "+ getInputStatus());
				} catch(Throwable t) {
					error(t);
				}
			}
	}
	private final void setPartialDisable(boolean b, boolean updateAutoExcluded) {
		if (!performPartialDisable(b, updateAutoExcluded)) {
			return;
		}
		sendPartialDisable(b);
	}
	private final void sendPartialDisable(boolean b) {
		IOXLocal iox = getIox();
		if (iox != null) {
			int id = getId();
			// An id of 0 is treated as unaddressable, so no command is sent for it.
			if (id != 0) {
				iox.sendPartialDisabled(id, b);
			}
		}
		// Re-enabling an IOX input requests a fresh status so that alarm bits cleared while
		// disabled are refreshed.
		if (REFRESH_ON_ACTIVATION && !b && detector.isIOX()) {
			// Avoid lack of proper status refresh on zone startup
			sendRequestStatus();
		}
	}

	@Override
	public final void notifyPartialDisable(boolean b) {
		 // Applies a partial disable reported by the device locally, without sending a command
		 // back.
		 performPartialDisable(b, false);
	}
	private boolean performPartialDisable(boolean b, boolean updateAutoExcluded) {
		// Returns false when the filter finds no change, which also suppresses the command in
		// setPartialDisable.
		if (FILTER_STATUS_ENABLED && b == isPartialDisable()) {
			return false;
		}
		if (detector.isIOX()) {
			if (updateAutoExcluded && !b && isSensorAutoExcluded()) {
				setSensorAutoExcluded(false);
			}
			// On IOX inputs, partial disable and total disable exclude each other, so entering one
			// clears the other.
			if (b && isDisabled()) {
				setTotalDisable(false);
			}
			if (b || FORCE_RETURN_ON_DISABLE) {
				setPreAlarm(false);
				setAlarm(false);
			}
		}
		notifyStatusChange((byte) 4, b, (short) 65);
		return true;
	}

	@Override
	public void setPartialDisable() {
		setPartialDisable(true);
	}
	@Override
	public void resetPartialDisable() {
		setPartialDisable(false);
	}
	@Override
	public void setTotalDisable() {
		setTotalDisable(true);
	}
	@Override
	public void resetTotalDisable() {
		setTotalDisable(false);
	}

	public void setTotalDisable(boolean b) {
    	// Unlike setDisabled, this path can force the command to be sent even when the local
    	// status did not change, depending on FORCE_DISABLE_COMMAND.
    	setDisabled(b, FORCE_DISABLE_COMMAND);
	}
	@Override
	public final void setDisabled(boolean b) {
    	setDisabled(b, false);
	}
	private void setDisabled(boolean b, boolean force) {
		// SEC inputs always send the command and leave the status to come back from the device.
		// Other inputs send it when the local change was accepted or when force is set.
		if (detector.isSEC()) {
			sendDisabled(b);
		} else if (performDisabled(b) || force) {
			// Send command
			sendDisabled(b);
		}
	}
	private void sendDisabled(boolean b) {
		IOXLocal iox = getIox();
		if (iox != null) {
			int id = getId();
			if (id != 0) {
				iox.sendDisabled(id, b);
			}
		}
	}
	@Override
	public void setDisabledStatus(boolean b) {
		// Status reported as disabled is dropped for non-SEC inputs unless STATUS_SET_ON_DISABLED
		// is set.
		if (!STATUS_SET_ON_DISABLED && !detector.isSEC()) {
			debug("DROPPED setDisabledStatus("+b+")");
			return;
		}
		performDisabled(b);
	}
	private boolean performDisabled(boolean b) {
		if (FILTER_STATUS_ENABLED && b == isDisabled()) {
			return false;
		}
		if (detector.isIOX()) {
			// Clears partial disable through the public setter, which for non-SEC inputs also
			// sends that command to the IOX.
			if (b && isPartialDisable()) {
				setPartialDisable(false);
			}
			// Entering total disable releases every alarm and fault bit. Leaving it does so only
			// with FORCE_RETURN_ON_DISABLE.
			if (b || FORCE_RETURN_ON_DISABLE) {
				// DISABLED HAS RELEASED, OTHER EFFECTS ARE RELEASED
				setPreAlarm(false);
				setAlarm(false);
				setCutAlarm(false);
				setShortCutAlarm(false);
				setTamperAlarm(false);
			}
		}
		notifyStatusChange((byte) 1, b, (short) 57);
		return true;
	}
	@Override
	public void notifyDisabled(boolean b) {
		performDisabled(b);
	}
	@Override
	public void setEnable() {
		setDisabled(false);
	}
	@Override
	public void setDisable() {
		setDisabled(true);
	}
	@Override
	public void setUnconfigured(boolean b) {
	
		if (FILTER_STATUS_ENABLED && b == isUnconfigured()) {
			return;
		}
		notifyStatusChange((byte) 2, b, (short) 72);
	}
	@Override
	public boolean isDisabled() {
		return getInputStatus().isDisabled();
	}
	@Override
	public boolean isUnconfigured() {
		return getInputStatus().isUnconfigured();
	}
	@Override
	public byte getValue() {
		return getInputStatus().getValue();
	}
	@Override
	public String getStringValue() {
		
		// For SEC inputs, disabled takes precedence over partial disable, which takes precedence
		// over memory alarm. Other inputs use the status's own text.
		if (detector.isSEC()) {
			if (isDisabled()) {
				return "DISABLED";
			}
			if (isPartialDisable()) {
				return "PARTIAL DISABLE";
			}
			if (isMemoryAlarm()) {
				return "MEMORY ALARM";
			}
		}
		return getInputStatus().getStringValue();
	}
	public boolean isMemoryAlarm() {
		return getInputStatus().isMemoryAlarm();
	}
	private boolean isMemoryAlarmManaged(boolean memoryAlarm) {
		/*
		 * Memory alarm is only set when the input's zone exists and is enabled
		 */

		try {
			// Returns true only when a memory alarm is requested and the input's zone id is valid,
			// found and enabled. Lookup errors are logged and count as false.
			if (!memoryAlarm || !getInputBean().isValidZoneId()) {
				return false;
			}
			Integer zoneId = getInputBean().getZoneId();
			Zone z = (Zone)myZone.getRecord(zoneId); 
			if (z == null) {
				return false;
			}
			ZoneBean zb = z.getBean();
			return zb != null && zb.isEnabled();
		} catch(Throwable t) {
			error(t);
			return false;
		}
	}
	public void setMemoryAlarm() {
		setMemoryAlarm(true);
	}
	public void resetMemoryAlarm() {
		setMemoryAlarm(false);
	}
	@Override
	public void setMemoryAlarm(boolean b) {
		// The value written is the managed result, not b. Example: setMemoryAlarm(true) on an
		// input whose zone is disabled writes false.
		boolean isMemoryManaged = isMemoryAlarmManaged(b);
		if (FILTER_STATUS_ENABLED && isMemoryManaged == isMemoryAlarm()) {
			return;
		}
		notifyStatusChange((byte) 22, isMemoryManaged, (short) 448);
	}
	@Override
	public void setValue(byte b) {
		getInputStatus().setValue(b);
	}

	@Override
	public byte getAnalogValue() {
		return analogValue;
	}

	@Override
	public void setAnalogValue(byte analogValue) {
		// A changed value is stored before the message is built, so the message carries the new
		// value.
		if (isDisableEqualValueFilter() || this.analogValue != analogValue) {
			this.analogValue = analogValue;
			sendMessageToSupervisor(new AnalogicValueChangedMessage(this, getAnalogValue()));
		}
	}

	public BindableMessageReceiver getSupervisor() {
		return supervisor;
	}
	public void setSupervisor(Bindable supervisor) {
		// A supervisor that cannot receive messages is logged and rejected, and the current one is
		// kept. Null is accepted and clears the supervisor.
		if (supervisor != null && !(supervisor instanceof  BindableMessageReceiver)) {
			error(getTag()+": *** UNBINDABLE *** "+supervisor);
		} else {
			this.supervisor = (BindableMessageReceiver)supervisor;
		}
	}

	public IOXLocal getIox() {
		return iox;
	}
	public void setIox(IOXLocal iox) {

		// Setting the same IOX again does nothing. Null always replaces the current IOX. While the
		// input is not inited, each new non-null IOX retries setNormality.
		if (iox == null || !iox.equals(getIox())) {
			this.iox = iox;
			if (getIox() != null && !isInited()) {
				setInited(setNormality());
			}
		}
	}

	public String toString() {
		return getInputBean() == null ? getClass().getName()+".UNCONFIGURED" : getInputBean().getTag();
	}
	public String getReport() {
		return getTag()+" "+getInputStatus();
	}
	
	public boolean isDisableEqualValueFilter() {
		return disableEqualValueFilter;
	}
	public void setDisableEqualValueFilter(boolean disableEqualValueFilter) {
		this.disableEqualValueFilter = disableEqualValueFilter;
	}
	@Override
	public final void setNormal() {
		setPreAlarm(false);
		setAlarm(false);
		// Pre-alarm and alarm are cleared for both kinds of input; an analog input only gets an
		// error logged as well.
		if (isDigital()) {
			debug("setNormal() forces alarm to false.");
		} else {
			error("setNormal() is ambiguous for non-digital I/O.");
		}
	}
	@Override
	public final boolean isNormal() {
		return getInputStatus().isNormal();
	}
	public boolean isInited() {
		return inited;
	}
	public void setInited(boolean inited) {
		if (FILTER_STATUS_ENABLED && inited == isInited()) {
			return;
		}
		this.inited = inited;
		debug(getTag()+" INITED: "+isInited());
	}
	public void setDisabled() {
		setDisabled(true);
	}
	public void setEnabled() {
		setDisabled(false);
	}
	@Override	
	public boolean isReady() {
		return isLinked();
	}
	private LinkableContainer getContainer() {
		return container;
	}
	private void setContainer(LinkableContainer container) {
		// Null is ignored, so unlink and a later relink keep the last container.
		if (container != null) {
			this.container = container;
		}
	}
	@Override
	public void sendRequestStatus() {
        IOXLocal iox = getIox();
        if (iox != null) {
        	// SEC devices are asked for this input's status by id; other devices get a device-wide
        	// request.
        	if (iox instanceof SECLocal) {        		
        		((SECLocal)iox).sendRequestStatus(getId());
        	} else {
        		iox.sendRequestStatus();
        	}
        }
	}
    private boolean setInitialStatus() {
    	IOXLocal iox = getIox();
    	if (iox == null) {
    		return false;
    	}
        // If the device accepts an initial status, the stored one is applied in full. Otherwise
        // only its bit 22 is carried over, in a fresh status. The result reports whether the
        // applied status is normal.
        if(iox.isSendInitialStatus()) {
        	initialStatus=InitialStatusManager.setInitialStatus(FieldInput.this, initialStatus);
        } else if (initialStatus.getBit(22)){
        	// Only the memory alarm bit of the initial status is restored
        	Status status = new BaseStatus();
        	status.setBit(true, 22);
        	initialStatus=InitialStatusManager.setInitialStatus(FieldInput.this, status);
        }
        return StatusUtils.isNormal(initialStatus);
    }
	@Override
	public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) {
		AcknowledgeNotifier result = super.setAcknowledgeNotifier(notifier);
		// The notifier is forwarded to the zone only when the superclass accepted it, which is
		// signalled by returning the same instance.
		if (result == notifier) {
			ZoneCommander.setAcknowledgeNotifier(getZoneId(), notifier);
		}
		return result;
	}
	@Override
	public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) {
		AcknowledgeNotifier result = super.unsetAcknowledgeNotifier(notifier);
		// The zone is unregistered only when the superclass reports that no notifier remains.
		if (result == null) {
			ZoneCommander.unsetAcknowledgeNotifier(getZoneId(), notifier);
		}
		return result;
	}
	@Override
	public void setArmed() {
		// Arming maps to clearing partial disable and disarming to setting it. Forcing is handled
		// the same as arming.
		setPartialDisable(false);
	}
	@Override
	public void setForced() {
		setArmed();
	}
	@Override
	public void setDisarmed() {
		setPartialDisable(true);
	}
	@Override
	public final void setAlarmTest() {
		setTest(true);
	}
	@Override
	public final void resetAlarmTest() {
		// The call is skipped unless test is active, so it never releases alarms on an input that
		// is not in test.
		if (isTest()) {
			setTest(false);
		}
	}
	public void setSensorAutoExcluded() {
		setSensorAutoExcluded(true);
	}
	public void resetSensorAutoExcluded() {
		setSensorAutoExcluded(false);
	}
	public void setTest() {
		setTest(true);
	}
	public void resetTest() {
		setTest(false);
	}
	public final int verify() {
		// For SEC inputs whose device polls status, a per-input status request is sent before the
		// stored status is verified.
		if (detector.isSEC()) {
			// Now specific to sec
			IOXLocal iox = getIox();
			if (iox instanceof SECLocal) {
				SECLocal secIox = (SECLocal)iox;
				if (secIox.isPollingStatus()) {
					secIox.sendRequestStatus(getId());
				}
			} 
		}
		return getInputStatus().verify();
	}
	@Override
	public final void setLedActive(boolean b) {
		// No equal-value filter applies here. Turning the LED on also marks the sensor as not
		// normal.
		if (b) {
			setSensorNormal(false);
		}
		notifyStatusChange((byte) 14, b, (short) 264);
	}
	@Override
    public final String getAcronym() {
        return getInputBean().getAcronym();
    }
	/*
	 * A detector for the device where this input is attached.
	 * The device type is looked up in the database once and then kept.
	 */
	class IoxDetector {
		private boolean test = false;
		private boolean result = false;
		private short type = 0;
		public boolean isIox() {
			Throwable throwable=null;
			// Once a lookup succeeds, test is set and later calls return the cached result without
			// querying again. A missing bean or a thrown error leaves test false, so the next call
			// retries.
			synchronized(this) {
				if (!test) {
					try {
						// ALLOW NULLPOINTEREXCEPTION | READER MAY BE NULL
						InputBean classBean = getInputBean();
						if (classBean != null) {
							Integer parentId = new Integer(classBean.getParentId()) ;
							AxsObject parentIox = (AxsObject)Database.get().iox().get(parentId);
							// result is true only when the parent is in the IOX table. The reader
							// table is consulted only to obtain a type.
							result = parentIox != null;
							if (!result) {
								parentIox = (AxsObject)Database.get().reader().get(parentId);
							}
							type = parentIox == null ? 0 : parentIox.getType();
							test = true;
						}
					} catch (Throwable t) {
						throwable=t;
					}
				}
			}
			// The error is logged outside the lock, so logging never runs while the detector is
			// locked.
			if(throwable!=null) {
				error(throwable);
			}
			return result;
		}

		public short getType() {
			// A type of 0 triggers a lookup, but once a lookup has succeeded isIox returns
			// immediately, so a parent that was not found keeps type 0.
			if (type == 0) {
				// Direct query to database
				isIox();
			}
			return type;
		}

		public boolean isIOX() {
			return BaseBeanMetaData.isIOX(getType());
		}
		public boolean isSEC() {
			return BaseBeanMetaData.isSecIODevice(getType());
		}
	}
}
