package axs.fieldcontroller;

import axs.object.beans.IClassBean;
import axs.object.status.Status;
import axs.util.logger.Logger;

/**
 * Initial control state of a terminal or gate, read from the status bits of its bean: lock entry
 * (4), lock exit (5), open entry (6), open exit (7), lock (9), open (10), emergency (11).
 */
public class DefaultInitialStatus implements InitialStatus {

	protected static final byte LOCK_ENTRY = 4;
	protected static final byte LOCK_EXIT = 5;
	protected static final byte OPEN_ENTRY = 6;
	protected static final byte OPEN_EXIT = 7;
	protected static final byte LOCK = 9;
	protected static final byte OPEN = 10;
	protected static final byte EMERGENCY = 11;

	private final TerminalAndGateCommon controller;
	private Status status = null;

	public DefaultInitialStatus(TerminalAndGateCommon controller) {
		this.controller = controller;
	}

	public synchronized void updateFromBean(IClassBean bean) {
		// Only the status is kept. A null bean clears it, and applyToController() then does
		// nothing.
		this.status = bean == null ? null : bean.getStatus();
	}

	/** True when the bit is set in the taken status. */
	protected synchronized boolean isSet(byte bit) {
		return status != null && status.getBit(bit);
	}

	protected synchronized boolean hasStatus() {
		return status != null;
	}

	public void applyToController() {
		// Without a taken status, the controller keeps its current state.
		if (!hasStatus()) {
			return;
		}
		// Applied as lock flags, then open flags, then emergency. A failure is logged, and the
		// flags after it are not applied.
		try {
			controller.setLock(isSet(LOCK));
			controller.setLockEntry(isSet(LOCK_ENTRY));
			controller.setLockExit(isSet(LOCK_EXIT));
			controller.setOpen(isSet(OPEN));
			controller.setOpenEntry(isSet(OPEN_ENTRY));
			controller.setOpenExit(isSet(OPEN_EXIT));
			controller.setEmergency(isSet(EMERGENCY));
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
	}

	public String toString() {
		return "InitialStatus[" + controller + "," + status + "]";
	}
}
