/*
 * Extends the FdRfid5K reader with IO-expansion behaviour by pairing it with an IoxLocalHelper
 * built on this object. Analog, supply, disable, output and binding commands go straight to the
 * helper. Linking, unlinking, configuration sending and device responses combine the parent's step
 * with the helper's, parent first. A tamper alarm is raised only when it needs no wait, and a
 * tamper-box alarm is only logged, under deep debug, because this device has no tamper box.
 */
package axs.field.objects.physical;

import axs.interfaces.local.IOXLocal;
import axs.interfaces.visible.Zta5SKDebugVisibleCommand;
import axs.interfaces.visible.Zta5SKVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.Zta5SKBean;
import axs.util.ByteStore;
import axs.util.KeyboardConfiguration;
import axs.util.message.MessageReceiver;

public class Zta5SK 
extends FdRfid5K
implements Zta5SKVisibleCommand, Zta5SKDebugVisibleCommand, IODevice, IOXLocal {
	private final IoxLocalHelper helper;

	{
		// Instance initializers run after the superclass constructor returns, so any overridden
		// method called while that constructor runs still sees helper as null.
		helper = new IoxLocalHelper(this);
	}

	@Override
	public int getLinkedInput() {
		// The null check covers calls made before the initializer above has run; in that window
		// the result is 0.
		return helper == null ? 0 : helper.getLinkedInput();
	}

	@Override
	public int getLinkedOutput() {
		return helper == null ? 0 : helper.getLinkedOutput();
	}

	@Override
	protected boolean isIOSupported() {
		return true;
	}

	@Override
	public byte getObjectType() {
		return 10;
	}

	@Override
	public KeyboardConfiguration getKeyboardConfiguration() {
		return getZta5SKBean().getKeyboardConfiguration();
	}

	@Override
	public int getPowerCheckTime() {
		return 0;
	}

	public Zta5SKBean getZta5SKBean() {
		// The cast expects the base bean to be a Zta5SKBean; any other bean type throws
		// ClassCastException here and in the getters that call this method.
		return (Zta5SKBean) getBaseBean();
	}

	@Override
	public byte getFilterModality() {
		return getZta5SKBean().getFilterModality();
	}

	@Override
	public void setTamperAlarm(boolean state, int toWait) {
		// Calls with any non-zero toWait are ignored, so the status notifier only gets immediate
		// tamper changes.
		if (toWait == 0) getStatusNotifier().genericSetter((byte) 29, state, (short) 41);
	}

	@Override
	public void setTamperBoxAlarm(boolean alarm, int state) {
		if (isDeepDebug()) {
			 error("setTamperBoxAlarm(" + alarm + "," + state + ") - NO TAMPER BOX IS PRESENT.");		
		}
	}

	@Override
	public void sendConfigurationMessages() {
		// If the helper is not ready, neither the parent's nor the helper's configuration is sent;
		// otherwise the parent's messages go out before the helper's.
		if (helper.canSendIOXConfiguration()) {
			super.sendConfigurationMessages();
			helper.sendIOXConfiguration();
		} else {
			error("UNABLE TO SEND CONFIGURATION: NOT READY.");
		}
	}

	@Override
	protected ByteStore deviceResponse(ByteStore msg) {
		// The parent parses the message first, and a null result stops processing. Otherwise the
		// helper gets the parent's response to process in turn.
		ByteStore singleResponse = super.deviceResponse(msg);
		if (singleResponse == null) {
            return null;
		}
		return helper.deviceResponse(singleResponse);
	}

	@Override
	public boolean isLinked() {
		// The device counts as linked only when both the reader part and the IO part are linked.
		return super.isLinked() && helper.isLinked();
	}

	@Override
	public void unlink() {
		super.unlink();
		helper.unlink();
	}

	@Override
	public void getAnalogValues(MessageReceiver targetID) {
		helper.getAnalogValues(targetID);
	}

	@Override
	public void getSupplyValues(MessageReceiver targetID) {
		helper.getSupplyValues(targetID);
	}

    @Override
	public boolean isSendInitialStatus() {
		return helper.isSendInitialStatus();
	}

	@Override
	public boolean isSendOutputNormality() {
		return helper.isSendOutputNormality();
	}

	@Override
	public void sendDisabled(int subAddress, boolean disabled) {
		helper.sendDisabled(subAddress, disabled);
	}

	@Override
	public void sendPartialDisabled(int subAddress, boolean disabled) {
		helper.sendPartialDisabled(subAddress, disabled);
	}

	@Override
	public void setOutputById(int serialApNo, byte sensorType, int state) {
		helper.setOutputById(serialApNo, sensorType, state);
	}

	@Override
	public void bindObject(BaseBeanPublisher targetObject) {
		helper.bindObject(targetObject);
	}

	@Override
	public void unbindObject(BaseBeanPublisher targetObject) {
		helper.unbindObject(targetObject);
	}
}
