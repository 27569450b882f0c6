package axs.field.bridge;

import axs.field.bridge.security.DynamicIOManager;
import axs.field.bridge.security.IoMapper;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.interfaces.local.IOXLocal;
import axs.object.beans.BaseBeanPublisher;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;

import java.util.Comparator;

/**
 * Base of the bridged devices that hold inputs and outputs of their own. The I/O manager is
 * built on first use with the ordering and keys the device gives (none by default); the I/O
 * requests a plain I/O module serves (analog values, disabling, output commands) are only
 * traced here, for a device to override where it supports them.
 */
public abstract class DummyIoManager extends BaseAlarmEmitter implements IOXLocal {

	/**
	 * Always reached through getIOManager, which builds it.
	 */
	private DynamicIOManager manager;

	protected IoMapper getIoMapper() {
		return null;
	}

	protected Comparator getInputComparator() {
		return null;
	}

	protected Comparator getOutputComparator() {
		return null;
	}

	/**
	 * Built on first use, so the overridden ordering and mapper methods run on a fully built
	 * subclass; synchronized so concurrent first calls share one manager.
	 */
	protected final synchronized DynamicIOManager getIOManager() {
		if (manager == null) {
			// The ordering and mapper are read once; later changes to what they return are not
			// seen.
			manager = new DynamicIOManager(this, getId(), getInputComparator(), getOutputComparator(), getIoMapper());
		}
		return manager;
	}

	@Override
	public void bindObject(final BaseBeanPublisher inputOutput) {
		// A null publisher is reported as an error and never reaches the manager.
		if (inputOutput == null) {
			error("unable to bindObject(null).");
		} else if (getIOManager().bind(inputOutput)) {
			onBind(inputOutput);
		} else {
			onNotBound(inputOutput);
		}
	}

	@Override
	public void unbindObject(final BaseBeanPublisher inputOutput) {
		if (inputOutput == null) {
			error("unable to unbindObject(null).");
		} else if (getIOManager().unbind(inputOutput)) {
			onUnbind(inputOutput);
		} else {
			onNotUnbound(inputOutput);
		}
	}

	/** An input or output was bound. */
	protected void onBind(final BaseBeanPublisher inputOutput) {
		if (isDeepDebug()) {
			debug("BOUND: " + inputOutput);
		}
	}

	/** An input or output was unbound. */
	protected void onUnbind(final BaseBeanPublisher inputOutput) {
		if (isDeepDebug()) {
			debug("UNBOUND: " + inputOutput);
		}
	}

	/** A publisher that is not an input or output of this device asked to bind. */
	protected void onNotBound(final BaseBeanPublisher publisher) {
		if (isDeepDebug()) {
			debug("NOT BOUND: " + publisher);
		}
	}

	/** A publisher that is not an input or output of this device asked to unbind. */
	protected void onNotUnbound(final BaseBeanPublisher publisher) {
		if (isDeepDebug()) {
			debug("NOT UNBOUND: " + publisher);
		}
	}

	/**
	 * @return true once the inputs and outputs present in the records are all bound
	 */
	public boolean isLinked() {
		return getIOManager().isLinked();
	}

	/**
	 * Releases the inputs and outputs bound to this device.
	 */
	public void unlink() {
		getIOManager().unlink();
	}

	/**
	 * While the device cannot be reached the state of its inputs and outputs is unknown.
	 */
	public void setCommunicationFailure(final boolean fail) {
		// True marks the states unknown; false clears the mark.
		getIOManager().setUnknown(fail);
	}

	/**
	 * Logs the text with the calling stack.
	 */
	protected void printTrace(final String text) {
		// Wrapping the text in an exception records the calling stack with it.
		error(new Exception(text));
	}

	/**
	 * By default an output is shown active as soon as its command is sent (setting "Output.activated.on.command").
	 */
	@Override
	public boolean isOutputActivatedOnCommand() {
		// The device's name selects the setting; true applies when it is absent.
		return AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this), true);
	}

	@Override
	public boolean isProtocolReady() {
		return true;
	}

	@Override
	public boolean isSendInitialStatus() {
		return true;
	}

	@Override
	public boolean isSendOutputNormality() {
		return false;
	}

	@Override
	public void sendDisabled(final int description, final boolean disabled) {
		unsupported("sendDisabled(" + description + "," + disabled + ")");
	}

	@Override
	public void sendPartialDisabled(final int description, final boolean disabled) {
		unsupported("sendPartialDisabled(" + description + "," + disabled + ")");
	}

	@Override
	public void sendRequestStatus() {
		unsupported("sendRequestStatus()");
	}

	@Override
	public void setOutputById(final int id, final byte status, final int delay) {
		unsupported("setOutputById(" + id + "," + status + "," + delay + ")");
	}

	/**
	 * @return true when inputs of the device are bound, so that their state can be read
	 */
	public boolean isInputSupported() {
		// Counts the inputs bound now, so it is false before any input is bound.
		return getIOManager().getInputNumber() > 0;
	}

	/**
	 * Sets the outputs of the device from its records (trax terminals).
	 */
	public void setOutput() {
		unsupported("setOutput()");
	}

	@Override
	public void getAnalogValues(final MessageReceiver receiver) {
		unsupported("getAnalogValues()");
	}

	@Override
	public void getSupplyValues(final MessageReceiver receiver) {
		unsupported("getSupplyValues()");
	}

	/**
	 * The request is otherwise ignored, with no error to the caller.
	 */
	private void unsupported(final String request) {
		if (isDebug()) {
			debug("NOT SUPPORTED: " + request);
		}
	}
}
