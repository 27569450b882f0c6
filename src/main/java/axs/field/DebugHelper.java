package axs.field;

import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.interfaces.linkable.Initable;
import axs.object.status.Status;

/**
 * Keeps the debug and deep debug switches of an object as two bits of its status, so clients
 * see them and they survive a bean update.
 */
public class DebugHelper {

	private final BaseAlarmEmitter owner;
	/**
	 * Bit positions in the owner's status for the two switches.
	 */
	private final byte debugBit;
	private final byte deepDebugBit;
	/**
	 * The switches themselves. The status bits only mirror them.
	 */
	private boolean debug;
	private boolean deepDebug;

	public DebugHelper(BaseAlarmEmitter owner, byte debugBit, byte deepDebugBit) {
		this.owner = owner;
		this.debugBit = debugBit;
		this.deepDebugBit = deepDebugBit;
	}

	private void notifyBit(byte bit, boolean on) {
		owner.getStatusNotifier().genericSetter(bit, on, (short) 0);
	}

	/**
	 * @return true when the switch changed
	 */
	public synchronized boolean setDebug(boolean on) {
		// Nothing is sent when the value does not change.
		if (debug == on)
			return false;
		debug = on;
		notifyBit(debugBit, on);
		return true;
	}

	public synchronized boolean setDeepDebug(boolean on) {
		if (deepDebug == on)
			return false;
		deepDebug = on;
		notifyBit(deepDebugBit, on);
		return true;
	}

	public void startDebug() {
		setDebug(true);
	}

	public void resetDebug() {
		setDebug(false);
	}

	public void startDeepDebug() {
		setDeepDebug(true);
	}

	public void resetDeepDebug() {
		setDeepDebug(false);
	}

	/**
	 * A new bean brings a new status: the switches are written into it again.
	 */
	public synchronized void onBeanUpdate() {
		final Status status = owner.getStatus();
		if (status != null) {
			// Only a bit that the new status holds with the wrong value is sent again.
			if (status.getBit(debugBit) != debug)
				notifyBit(debugBit, debug);
			if (status.getBit(deepDebugBit) != deepDebug)
				notifyBit(deepDebugBit, deepDebug);
		}
	}

	/**
	 * On (re)link, the switches are sent again so that the initial status carries them.
	 */
	public synchronized void setInitialStatus(Initable initable) {
		// Sent even when off and even when unchanged, so the initial status carries both bits.
		notifyBit(debugBit, debug);
		notifyBit(deepDebugBit, deepDebug);
		if (owner.isDeepDebug())
			owner.debug("DEBUG BITS SENT FOR " + initable);
	}
}
