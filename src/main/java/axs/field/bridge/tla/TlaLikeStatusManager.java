package axs.field.bridge.tla;

import axs.field.bridge.legacy.InformationHandlerShell;
import axs.field.bridge.legacy.LegacyProtocol;

/**
 * Keeps the state the device last reported (locked, disabled, open, data collection paused)
 * and brings it in line with the state asked of the device by sending the commands it lacks.
 */
public class TlaLikeStatusManager extends InformationHandlerShell {

	private final TlaLike tla;

	private boolean lock;
	private boolean disabled;
	private boolean open;
	private boolean pauseDataCollection;

	public TlaLikeStatusManager(TlaLike tla) {
		super(tla);
		this.tla = tla;
	}

	/**
	 * The setters record what the device reported; the asked state comes from the tla getters.
	 */
	public synchronized void setLock(boolean lock) {
		this.lock = lock;
	}

	public synchronized void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public synchronized void setOpen(boolean open) {
		this.open = open;
	}

	public synchronized void setPauseDataCollection(boolean pause) {
		this.pauseDataCollection = pause;
	}

	/**
	 * Forgets what the device reported, so every asked state is sent again.
	 */
	public synchronized void resetStatus() {
		lock = false;
		disabled = false;
		open = false;
		pauseDataCollection = false;
	}

	public synchronized boolean isStatusDisaligned() {
		// The device is aligned only when no gate command is due and the disabled and pause states
		// match.
		return getGateCommand() >= 0 || disabled != tla.isDisabled() || pauseDataCollection != tla.isPauseDataCollection();
	}

	/**
	 * Sends the gate command, then the disable and the data collection command the device lacks.
	 */
	public void alignStatus() {
		int gate;
		boolean dis;
		boolean pause;
		// The state is read under the lock, but the commands are sent outside it, so setters are
		// not blocked while a reply is awaited.
		synchronized (this) {
			gate = getGateCommand();
			// This only disables. Leaving the disabled state is done by the normality command from
			// getGateCommand.
			dis = tla.isDisabled() && !disabled;
			pause = pauseDataCollection != tla.isPauseDataCollection();
		}
		// The gate command goes first, then disable, then the data collection command.
		send(gate);
		if (dis) {
			send(LegacyProtocol.MSG_DISABLE);
		}
		if (pause) {
			send(tla.isPauseDataCollection() ? LegacyProtocol.MSG_PAUSE_DATA : LegacyProtocol.MSG_START_DATA);
		}
	}

	/**
	 * The gate command that brings the device to the asked state, -1 when none is needed. Leaving
	 * the disabled state also takes normality.
	 */
	private int getGateCommand() {
		// Emergency is checked before open and lock. It counts as reached when the device reports
		// open.
		if (tla.isEmergency()) {
			return open ? -1 : LegacyProtocol.MSG_EMERGENCY;
		}
		if (tla.isOpen()) {
			return open ? -1 : LegacyProtocol.MSG_OPEN;
		}
		if (tla.isLock()) {
			return lock ? -1 : LegacyProtocol.MSG_LOCK;
		}
		// No gate state is asked here. Normality is due when the device reports lock or open, or
		// reports disabled when that is no longer asked.
		return (lock || open || (disabled && !tla.isDisabled())) ? LegacyProtocol.MSG_NORMALITY : -1;
	}

	private void send(int code) {
		if (code < 0) {
			return;
		}
		try {
			tla.getReply(code);
			debug("ALIGNED STATUS: " + LegacyProtocol.MSG_STRING[code]);
		} catch (Throwable t) {
			error("UNABLE TO ALIGN STATUS " + LegacyProtocol.MSG_STRING[code] + ": " + t);
		}
	}
}
