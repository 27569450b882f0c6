/*
 * Runs a proximity reader with local inputs and outputs, passing every I/O, link and status call
 * to an IoxLocalHelper. The helper exists only if isIOSupported() is true when the object is
 * built, so every delegate checks for null and falls back to a no-op, false or 0. Device responses
 * go to the base reader first, and the helper sees only what the base passed on. Configuration,
 * including the hook sendDecodeCfg, is sent only when the helper says it is ready. A communication
 * failure, or being set unknown, marks the I/O state as unknown.
 */
package axs.field.objects.physical;

import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.visible.FdNeoMaxVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FdNeoMaxBean;
import axs.util.ByteStore;
import axs.util.message.MessageReceiver;

public class FdNeoMax extends ProximityReader implements FdNeoMaxVisibleCommand,
		IOXLocal, IODevice, IOXLinkable {

	/**
	 * The field initializer runs during construction and asks isIOSupported() once, so a subclass
	 * that returns false leaves helper null for the life of the object.
	 */
	private final IoxLocalHelper helper = newIoxLocalHelper();

	@Override
	protected boolean isIOSupported() {
		return true;
	}

	protected final IoxLocalHelper newIoxLocalHelper() {
		return isIOSupported() ? new IoxLocalHelper(this) : null;
	}

	@Override
	public byte getObjectClass() {
		return (byte) 6;
	}

	@Override
	public byte getObjectType() {
		return (byte) 2;
	}

	private void setIOUnknown(final boolean unknown) {
		if (helper != null) {
			helper.setUnknown(unknown);
		}
	}

	@Override
	public void setUnknown(final boolean unknown) {
		super.setUnknown(unknown);
		// Only true is passed on, so clearing the unknown flag leaves the I/O state as it is.
		if (unknown) {
			setIOUnknown(true);
		}
	}

	@Override
	public synchronized void setCommunicationFailure(
			final boolean isCommunicationFailure) {
		// This is checked before the base class stores the new flag, so it fires only on the
		// change from OK to failure; calling super first would make the two values always equal.
		if (isCommunicationFailure
				&& isCommunicationFailure != isCommunicationFailure()) {
			setIOUnknown(true);
		}
		super.setCommunicationFailure(isCommunicationFailure);
	}

	@Override
	protected void processReplyStatusMessage(final ByteStore data) {
		super.processReplyStatusMessage(data);
		if (helper != null) {
			helper.processReplyStatusMessage(data);
		}
	}

	@Override
	public void getAnalogValues(final MessageReceiver receiver) {
		if (helper != null) {
			helper.getAnalogValues(receiver);
		}
	}

	@Override
	public void getSupplyValues(final MessageReceiver receiver) {
		if (helper != null) {
			helper.getSupplyValues(receiver);
		}
	}

	@Override
	public boolean isSendInitialStatus() {
		// With no helper this is false.
		return helper == null ? false : helper.isSendInitialStatus();
	}

	@Override
	public boolean isSendOutputNormality() {
		return helper == null ? false : helper.isSendOutputNormality();
	}

	@Override
	public void sendDisabled(final int i, final boolean disabled) {
		if (helper != null) {
			helper.sendDisabled(i, disabled);
		}
	}

	@Override
	public void sendPartialDisabled(final int i, final boolean disabled) {
		if (helper != null) {
			helper.sendPartialDisabled(i, disabled);
		}
	}

	@Override
	public void setOutputById(final int id, final byte which, final int mode) {
		if (helper != null) {
			helper.setOutputById(id, which, mode);
		}
	}

	@Override
	public void bindObject(final BaseBeanPublisher bean) {
		if (helper != null) {
			helper.bindObject(bean);
		}
	}

	@Override
	public void unbindObject(final BaseBeanPublisher bean) {
		if (helper != null) {
			helper.unbindObject(bean);
		}
	}

	/**
	 * Returns the card filter modality configuration.
	 * 
	 * @return the modality code
	 */
	@Override
	public byte getFilterModality() {
		try {
			// The bean is cast to FdNeoMaxBean, and any Throwable, such as a failed cast, is
			// logged and gives 0.
			return ((FdNeoMaxBean) getReaderBean()).getFilterModality();
		} catch (final Throwable e) {
			error(e);
			return 0;
		}
	}

	@Override
	public int getPowerCheckTime() {
		return 0;
	}

	@Override
	public void setTamperAlarm(final boolean state, final int which) {
		// Only index 0, the reader itself, raises an alarm, and other values are ignored.
		switch (which) {
		case 0:
			// reader
			getStatusNotifier().genericSetter((byte) 29, state, (short) 41);
			break;
		}
	}

	@Override
	public void setTamperBoxAlarm(final boolean state, final int label) {
		// There is no tamper box, so the call only logs, and only in deep debug.
		if (isDeepDebug()) {
			error("setTamperBoxAlarm(" + state + "," + label
					+ ") - NO TAMPER BOX IS PRESENT.");
		}
	}

	@Override
	protected void sendConfigurationMessages() {
		// Without a helper, the base configuration and decode configuration go out at once; with a
		// helper they wait until it is ready, and if it is not, nothing is sent.
		if (helper == null) {
			super.sendConfigurationMessages();
			sendDecodeCfg();
		} else if (helper.canSendIOXConfiguration()) {
			super.sendConfigurationMessages();
			sendDecodeCfg();
			helper.sendIOXConfiguration();
		} else {
			error("UNABLE TO SEND CONFIGURATION: NOT READY.");
		}
	}

	/**
	 * An empty hook that subclasses override to send their decode configuration; FdWb02 sends
	 * index 0 here.
	 */
	protected void sendDecodeCfg() {
	}

	@Override
	protected ByteStore deviceResponse(final ByteStore data) {
		final ByteStore super_analyze = super.deviceResponse(data);
		if (super_analyze == null) {
			return null;
		}
		if (helper == null) {
			return super_analyze;
		}
		// The helper receives the base stage's result, not the original buffer.
		return helper.deviceResponse(super_analyze);
	}

	@Override
	public boolean isLinked() {
		// With a helper, the device counts as linked only if both the base reader and the helper
		// are linked.
		return helper == null ? super.isLinked() : super.isLinked()
				&& helper.isLinked();
	}

	@Override
	public void unlink() {
		super.unlink();
		if (helper != null) {
			helper.unlink();
		}
	}

	@Override
	public int getLinkedInput() {
		// With no helper there is no linked input or output, and 0 is returned.
		return helper == null ? 0 : helper.getLinkedInput();
	}

	@Override
	public int getLinkedOutput() {
		return helper == null ? 0 : helper.getLinkedOutput();
	}
}
