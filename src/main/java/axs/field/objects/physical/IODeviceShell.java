/*
 * Wraps another IODevice and forwards each interface call to it unchanged, while ProxyDebugger
 * receives the same device for logging. A subclass inherits a complete IODevice and can change
 * behaviour only through the non-final forwards: isLinked, isOutputActivatedOnReply,
 * getLinkedInput and getLinkedOutput.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.object.beans.FieldDeviceBean;
import axs.util.ProxyDebugger;

public class IODeviceShell extends ProxyDebugger implements IODevice {
	/**
	 * Target of every forwarded call; set once in the constructor and never replaced.
	 */
	private final IODevice device;
	
	/**
	 * The same device goes to ProxyDebugger and to the field, so logging and device calls reach
	 * one object.
	 */
	public IODeviceShell(IODevice device) {
		super(device);
		this.device = device;
	}

	@Override public final boolean isPowerSupplyEnabled() { return device.isPowerSupplyEnabled(); }

	@Override public final String addName(String msg) { return device.addName(msg); }

	@Override public final FieldDeviceBean getFieldDeviceBean() { return device.getFieldDeviceBean(); }

	@Override public final Protocol getFieldProtocol() { return device.getFieldProtocol(); }

	@Override public final byte getFilterModality() { return device.getFilterModality(); }

	@Override public final int getPowerCheckTime() { return device.getPowerCheckTime(); }

	@Override public final boolean isCommunicationFailure() { return device.isCommunicationFailure(); }

	/**
	 * Not final, unlike most forwards, so a subclass may report a different link state.
	 */
	@Override public boolean isLinked() { return device.isLinked(); }

	@Override public final boolean isProtocolReady() { return device.isProtocolReady(); }

	@Override public final void sendConfiguration() { device.sendConfiguration(); }

	@Override public final void sendRequestStatus() { device.sendRequestStatus(); }

	@Override public final void setCommand(FieldMessage msg) { device.setCommand(msg); }

	@Override public final void setTamperAlarm(boolean isTampered, int timef) { device.setTamperAlarm(isTampered, timef); } 

	@Override public final void setTamperBoxAlarm(boolean isTampered, 	int timef) { device.setTamperBoxAlarm(isTampered, timef); }

	@Override public final boolean isSendConfigurationSupported() { return device.isSendConfigurationSupported(); }

	@Override public final boolean isTcp() { return device.isTcp(); }

	/**
	 * This and the two linked-line getters below are also left open to override.
	 */
	@Override public boolean isOutputActivatedOnReply() { return device.isOutputActivatedOnReply(); }
	
	@Override public int getLinkedInput() { return device.getLinkedInput(); }
	
	@Override public int getLinkedOutput() { return device.getLinkedOutput(); }
}
