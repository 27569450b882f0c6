/*
 * Models one gate under an Xio supervisor. It turns operator commands into text commands queued
 * for the device, and passes incoming status strings and event messages to a status logic helper.
 * It also builds the gate's configuration section from its bean settings. A terminal manager,
 * created on first use, holds the bound objects, and its link and unknown state are combined with
 * the gate's own. Each configuration build refills the set of input and output bean ids it looked
 * up, so isIOAssigned reflects only the most recent build; building needs the supervisor to be an
 * Xio.
 */
package axs.field.bridge.x1;

import axs.field.DebugHelper;
import axs.field.bridge.legacy.PropertiesMessage;
import axs.field.bridge.x1.ConfigurationFile.Parameter;
import axs.field.bridge.x1.ConfigurationFile.Section;
import axs.field.objects.fieldDevice.SupervisedLinkableObject;
import axs.interfaces.command.XioGateCommand;
import axs.interfaces.getter.XioGateGetter;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.Initable;
import axs.interfaces.linkable.XioGateLinkable;
import axs.interfaces.remote.XioGateRemote;
import axs.interfaces.setter.XioGateSetter;
import axs.interfaces.visible.XioGateVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.UnlockedXioGateSettings;
import axs.object.beans.XioGateBean;
import axs.object.beans.XioGateIOAddress;
import axs.object.status.XioGateStatus;
import axs.util.InitialStatusManager;
import axs.util.TextUtils;

import java.util.Set;
import java.util.TreeSet;

public class XioGate extends SupervisedLinkableObject implements XioGateLinkable, XioGateVisibleCommand, 
                                                                 XioGateGetter,  XioGateSetter,  XioGateCommand, XioGateRemote {

	/**
	 * Not set in the constructor; always reach it through getTerminalManager so it exists before
	 * use.
	 */
	private XioTerminalManager manager;
	final DebugHelper helper = new DebugHelper(this, (byte) 5, (byte) 6);

	/**
	 * Receives raw status text from setStatus and event messages from processEvent; the gate
	 * itself is passed in so the logic can call back into it.
	 */
	private XioGateStatusLogic statusLogic = new XioGateStatusLogic(this);
	/**
	 * Sorted ids of the input and output beans found during the last getConfiguration; it is
	 * cleared at the start of each build, never merged across builds.
	 */
	private final Set<Integer> ioIds = new TreeSet<Integer>();
	
	public boolean isSendInitialStatus() {
		return Xio.isSendInitialStatus(props());
	}
	
	protected final XioTerminalManager getTerminalManager() {
		// Created on the first call with this gate and its id, then the same instance is returned
		// on every later call.
		if (manager==null)
			manager = new XioTerminalManager(this, getId());
		return manager;
	}

	@Override
	public void unlink() {
		super.unlink();
		// The gate's own links are dropped first, then those held by the terminal manager.
		getTerminalManager().unlink();
	}
	
	public XioGateBean getXioGateBean() {
		return (XioGateBean)getBaseBean();
	}

	public XioGateStatus getXioGateStatus() {
		return (XioGateStatus)getBaseStatus();
	}

	public boolean isSecurityGate() {
		try {
			return getXioGateBean().getGateSettings().isSecurityGate();
		} catch (Throwable e) {
			error(e);
			return false;
		}
	}

	private Initable initable() {
		// Security gates get a wrapper from InitialStatusManager that enables status 24 according
		// to the "security.gate.send.activation" property, defaulting to true; other gates are
		// their own Initable.
		if (isSecurityGate())
			return InitialStatusManager.setEnabled(this, 24, props().get("security.gate.send.activation", true));
		else 
			return this;
	}

	final public void setDebug(boolean dbg) {
		// onDebug runs only when the helper reports that the flag actually changed, so repeated
		// calls with the same value do nothing.
		if (helper.setDebug(dbg))
			onDebug();
	}

	final public void setDeepDebug(boolean dbg) {
		if (helper.setDeepDebug(dbg))
			onDeepDebug();
	}

	protected void onDebug() {
	}

	protected void onDeepDebug() {
	}

	@Override
	final public void startDebug() {
		helper.startDebug();
	}

	@Override
	final public void resetDebug() {
		helper.resetDebug();
	}

	@Override
	final public void startDeepDebug() {
		helper.startDeepDebug();
	}

	@Override
	final public void resetDeepDebug() {
		helper.resetDeepDebug();
	}

	@Override
	protected void onBeanUpdate() {
		super.onBeanUpdate();
		helper.onBeanUpdate();
	}
	
	@Override
	protected void onLink(boolean link, boolean initial) {
		super.onLink(link, initial);
		// The Initable is recomputed on every link call, after the superclass has handled the
		// link, so it follows the current security-gate setting.
		helper.setInitialStatus(initable());		
	}

	@Override
	public boolean isLinked() {
		// Both the gate and its terminal manager must be linked for the gate to count as linked.
		return super.isLinked() && getTerminalManager().isLinked();
	}
	
	@Override
	public void setUnknown(boolean unknown) {
		super.setUnknown(unknown);
		// Only the unknown state is pushed to the terminal manager; clearing it here, as setStatus
		// does, leaves the manager untouched.
		if (unknown)
			getTerminalManager().setUnknown(unknown);
	}

	@Override
	public void bindObject(BaseBeanPublisher obj) {
		// put returns the previous entry, so a notice is queued for a new or replaced binding but
		// not when the same object is bound again.
		if (getTerminalManager().put(obj)!=obj)
			enque(new ObjectBoundMessage(this,this,obj, true));
	}


	@Override
	public void unbindObject(BaseBeanPublisher obj) {
		// A notice is queued only when the removed entry is this very object; unbinding an object
		// that isn't held sends nothing.
		if (getTerminalManager().remove(obj)==obj)
			enque(new ObjectBoundMessage(this,this,obj, false));
	}

	protected final void sendGateCommand(String event) {
		// security on/off commands are only accepted by security gates
		if ((TextUtils.equals(" 21", event) || TextUtils.equals(" 22", event)) && !getXioGateBean().isSecurityGate()) {
			error("NOT A SECURITY GATE - DISCARDING " + event);
		} else {
			// The event code already starts with a space, so for gate 3 setOpen produces "GSX" + "
			// " + " 06" + " " + "3" = "GSX  06 3", with two spaces after GSX.
			String command = "GSX" + " " + event + " " + Integer.toString(getXioGateBean().getGateNumber());
			enque(new GenericCommand(this, command));
		}
	}

	@Override
	public void setOpen() {
		sendGateCommand(" 06");
	}

	@Override
	public void setLock() {
		sendGateCommand(" 03");
	}

	@Override
	public void setEmergency() {
		sendGateCommand(" 07");
	}

	@Override
	public void openEntryOneShot() {
		sendGateCommand(" 15");
	}

	@Override
	public void openExitOneShot() {
		sendGateCommand(" 16");
	}

	@Override
	public void setGateControlOff() {
		sendGateCommand(" 14");
	}

	@Override
	public void setNormal() {
		sendGateCommand(" 08");
	}

	@Override
	public void setSecurityOn() {
		// Sent only on security gates; on any other gate sendGateCommand logs an error and queues
		// nothing.
		sendGateCommand(" 21");
	}

	@Override
	public void setSecurityOff() {
		sendGateCommand(" 22");
	}

	public void setStatus(String status){
		if (isDeepDebug())
			debug("setStatus('" + status+"')");
		// Any status string marks the gate as known before the status logic parses it.
		setUnknown(false);
		statusLogic.setGateStatus(status);
	}

	private UnlockedXioGateSettings getGateSettings() {
		return getXioGateBean().getGateSettings().getSettings();
	}
	
	private String getEntryReader() {
		return getTerminalManager().getXioReaderByEntryToString(true);
	}

	private String getExitReader() {
		return getTerminalManager().getXioReaderByEntryToString(false);
	}
	
	public static IOAddress getOutputAddress(int ioAddress) {
		// The combined ioAddress is split into its address and number parts before building the
		// IOAddress whose tag callers use.
		XioGateIOAddress gateAddress = new XioGateIOAddress(ioAddress);
		return new IOAddress(gateAddress.getAddress(), gateAddress.getNumber());
	}

	private String getEntryRelay() {
		return getOutputAddress(getGateSettings().getEntryRelay()).getTag();
	}

	private String getExitRelay() {
		return getOutputAddress(getGateSettings().getExitRelay()).getTag();
	}

	public static ConfigurationFile.Section getConfiguration(XioGate gate, int gateNumber) {
		// A missing gate still yields a section named after its number, holding only
		// GateEnabled=false.
		if (gate==null) {
			Section result = new Section("Gate" + gateNumber, null);
			result.add(new Parameter("GateEnabled", false));
			return result;
		}
		return gate.getConfiguration();
	}

	public final boolean isIOAssigned(int ioId) {
		// Ids of zero or below never count as assigned.
		if (ioId<=0)
			return false;
		return ioIds.contains((Integer)ioId);
	}

	private Section getConfiguration() {
		// Cleared first so ids from an earlier build don't linger once settings change.
		ioIds.clear();

		byte gateNumber = getXioGateBean().getGateNumber();
		Section result = new Section("Gate" + gateNumber, null);
		
		UnlockedXioGateSettings sts = getGateSettings();

		result.add(new Parameter("GateEnabled", true));
		result.add(new Parameter("GateType", sts.getGateType()));
		// The terminal manager formats the readers: true selects the entry reader, false the exit
		// reader.
		result.add(new Parameter("EntryReader", getEntryReader()));
		result.add(new Parameter("ExitReader", getExitReader()));
		// Entry and exit relays use the tag straight from the address, without the bean lookup,
		// enabled check or id recording that the other outputs go through.
		result.add(new Parameter("EntryRelay", getEntryRelay()));
		result.add(new Parameter("ExitRelay", getExitRelay()));
		result.add(new Parameter("RelayActivation", sts.getRelayActivation()));
		result.add(new Parameter("TimeOutOpen", sts.getTimeOutOpen()));
		result.add(new Parameter("TimeOutClose", sts.getTimeOutClose()));
		result.add(new Parameter("TimeOutCloseExtended", sts.getTimeOutCloseExtended()));
		result.add(new Parameter("TimeOutOpenExtended", sts.getTimeOutOpenExtended()));
		// Output and input parameters become an empty string when the bean is missing, disabled or
		// has no tag.
		result.add(new Parameter("DeniedRelay", getOutputToString(sts.getDeniedRelay())));
		result.add(new Parameter("DeniedRelayTimeout", sts.getDeniedRelayTimeout()));
		result.add(new Parameter("GateNotReady", getInputToString(sts.getGateNotReady())));
		result.add(new Parameter("ExternalNoTransit", getInputToString(sts.getExternalNoTransit())));
		result.add(new Parameter("TurnstileAlert", getInputToString(sts.getTurnstileAlert())));
		result.add(new Parameter("ManualUnlockIN", getInputToString(sts.getManualUnlockIN())));
		result.add(new Parameter("ManualUnlockOUT", getInputToString(sts.getManualUnlockOUT())));
		result.add(new Parameter("InterLocked", getInputToString(sts.getInterLocked())));
		result.add(new Parameter("GateLocked", getInputToString(sts.getGateLocked())));
		result.add(new Parameter("Emergency", getInputToString(sts.getEmergency())));
		result.add(new Parameter("FreeInput", getInputToString(sts.getFreeInput())));
		result.add(new Parameter("GateTransitOk", getOutputToString(sts.getGateTransitOk())));
		result.add(new Parameter("GateAlert", getOutputToString(sts.getGateAlert())));
		result.add(new Parameter("GateBusy", getOutputToString(sts.getGateBusy())));
		result.add(new Parameter("EmergencyRelay", getOutputToString(sts.getEmergencyRelay())));
		result.add(new Parameter("GateLockedRelay", getOutputToString(sts.getGateLockedRelay())));
		result.add(new Parameter("GateSensor1", getInputToString(sts.getGateSensor1())));
		result.add(new Parameter("TransitCompleted", sts.getTransitCompleted()));
		result.add(new Parameter("DisableEmergencyUnlock", sts.isDisableEmergencyUnlock()));

		// Hand-free gates add people-counter, alert-sensor and detection settings after the common
		// ones.
		if (getXioGateBean().isGateHandFree()) {
			result.add(new Parameter("PeopleCounterIn", getInputToString(sts.getPeopleCounterIn())));
			result.add(new Parameter("PeopleCounterOut", getInputToString(sts.getPeopleCounterOut())));
			result.add(new Parameter("AlertSensor", getInputToString(sts.getAlertSensor())));
			result.add(new Parameter("AlertSensorTimeout", sts.getAlertSensorTimeout()));
			result.add(new Parameter("OutsideAreaTimeout", sts.getOutsideAreaTimeout()));
			result.add(new Parameter("DetectionTimeout", sts.getDetectionTimeout()));
			result.add(new Parameter("DetectionHighThreshold", sts.getDetectionHighThreshold()));
			result.add(new Parameter("RssiAttenuation", sts.getRssiAttenuation()));
			result.add(new Parameter("GateWidth", sts.getGateWidthToString()));
			result.add(new Parameter("CentralAreaWidth", sts.getCentralAreaWidthToString()));
			result.add(new Parameter("DBmReference", sts.getDBmReference()));
			result.add(new Parameter("ConstantPropagation", sts.getConstantPropagationToString()));
			result.add(new Parameter("FactorFilter", sts.getFactorFilterToString()));
			result.add(new Parameter("FactorFilterFound", sts.getFactorFilterFoundToString()));
			result.add(new Parameter("FactorFilterLost", sts.getFactorFilterLostToString()));
			result.add(new Parameter("RssiSmooth", sts.getRssiSmooth()));
			result.add(new Parameter("DistanceNearThreshold", sts.getDistanceNearThreshold()));
			result.add(new Parameter("PeopleCounterTimeout", sts.getPeopleCounterTimeout()));
			result.add(new Parameter("EnablePeopleCounter", sts.isEnablePeopleCounter()));
			result.add(new Parameter("DebugMode", sts.isDebugMode()));
			result.add(new Parameter("DetectionLowThreshold", sts.getDetectionLowThreshold()));
			result.add(new Parameter("DistanceFarThreshold", sts.getDistanceFarThreshold()));
		}
		
		if (getXioGateBean().isSecurityGate()) {
			result.add(new Parameter("PendingAlarms", getInputToString(sts.getPendingAlarms())));
		}
		
		// getXio() is used here without a check, so this line also needs the supervisor to be an
		// Xio.
		if (getXio().isAuthDevCfgEnabled()) {
			result.add(new Parameter("AuthDev", getXioGateBean().getExternalAuthGroup()));
		}

		return result;
	}
	
	protected final Xio getXio() {
		// Returns null when there is no supervisor or when the supervisor is not an Xio.
		Bindable xio = getSupervisor();
		if (xio==null)
			return null;
		if (xio instanceof Xio)
			return (Xio)xio;
		return null;
	}

	private String getInputToString(int ioAddress) {
		XioGateIOAddress gateAddress = new XioGateIOAddress(ioAddress);
		IOAddress address = new IOAddress(gateAddress.address, gateAddress.number);
		InputBean bean = getXio().getInputBean(address);
		if (bean==null)
			return "";
		// A bean's id is recorded even when it is disabled, so a disabled input still counts as
		// assigned.
		ioIds.add(bean.getId());
		if (!bean.isEnabled())
			return "";
		// For tag "I1", a normally closed input gives "I1,O" and a normally open one gives "I1,C";
		// an empty tag gives "".
		return TextUtils.isEmpty(address.getTag()) ? "" : address.getTag() + "," + (bean.isInputNormallyClose() ? "O" : "C");
	}

	private String getOutputToString(int ioAddress) {
		XioGateIOAddress gateAddress = new XioGateIOAddress(ioAddress);
		IOAddress address = new IOAddress(gateAddress.address, gateAddress.number);
		OutputBean bean = getXio().getOutputBean(address);
		if (bean==null)
			return "";
		// As with inputs, the id is recorded before the enabled check.
		ioIds.add(bean.getId());
		if (!bean.isEnabled())
			return "";
		return TextUtils.isEmpty(address.getTag()) ? "" : address.getTag();
	}

	public void processEvent(PropertiesMessage msg) {
		// Parsing and dispatch are left to XioUtils, which is given both the gate and its status
		// logic.
		XioUtils.processEvent(this, statusLogic, msg);
	}

	final public boolean setTransitBit(boolean bEntry, boolean status) {
		// Entry uses bit 22 with event 217, exit uses bit 23 with event 49. A notification goes
		// out only when the event configuration sends that bit and the value differs from the
		// current one; true means it was sent.
		int transitBit = bEntry ? 22 : 23;
		if (getAxsBean().getEventCfg().getSend(transitBit)) {
			if (status != getStatus().getBit(transitBit)) {
				int eventCode = bEntry ? 217 : 49;
				getStatusNotifier().genericSetter((byte) transitBit, status, (short) eventCode);
				return true;
			}
		}
		return false;
	}

	public boolean isGateForcedOnNullTransaction() {
		return getXioGateBean().isGateForcedOnNullTransaction();
	}

	@Override
	public boolean isForced() {
		return getXioGateStatus().isForced();
	}

	public void setForced(boolean status) {
		if (status != isForced()) {
			// Bit 30 is set with event 15 only on a change; the debug line reads isForced back
			// after the setter runs.
			getStatusNotifier().genericSetter((byte) 30, status, (short) 15);
			debug("Gate Forced: " + isForced());
		}
	}
	
	@Override
	public boolean isAlarm() {
		// These getters read from the current status object and issue no command to the gate.
		return getXioGateStatus().isAlarm();
	}

	@Override
	public boolean isSecurityOn() {
		return getXioGateStatus().isSecurityOn();
	}

	@Override
	public boolean isBusy() {
		return getXioGateStatus().isBusy();
	}

	@Override
	public boolean isLock() {
		return getXioGateStatus().isLock();
	}

	@Override
	public boolean isOpen() {
		return getXioGateStatus().isOpen();
	}

	@Override
	public boolean isNotClosed() {
		return getXioGateStatus().isNotClosed();    
	}

	@Override
	public boolean isEmergency() {
		return getXioGateStatus().isEmergency();
	}

	@Override
	public boolean isOutOfOrder() {
		return getXioGateStatus().isOutOfOrder();
	}

	@Override
	public boolean isTransitDenied() {
		return getXioGateStatus().isTransitDenied();
	}

	@Override
	public boolean isTransitGranted() {
		return getXioGateStatus().isTransitGranted();
	}

}
