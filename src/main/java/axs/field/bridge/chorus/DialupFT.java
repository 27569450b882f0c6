package axs.field.bridge.chorus;

import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.legacy.DialupTerminal;
import axs.interfaces.visible.FtDeviceVisibleCommand;
import axs.util.logger.LogEntrySet;
import axs.util.thread.ThreadUtils;

/**
 * FT terminal reached by modem: a Chorus device that talks to the terminal while a call is up,
 * and a dialer that calls it, keeps the line until its transactions, pending commands and time
 * sync are done, then releases it.
 */
public class DialupFT extends DialupSkeleton implements FtDeviceVisibleCommand {

	/** Longest time [ms] a collection keeps the line. */
	private static final long COLLECTION_TIMEOUT = Long.getLong("dialup.collection.timeout", 5 * 60 * 1000L);

	/**
	 * dialing is volatile because the dialer and the device read and set it from different threads
	 * without a lock.
	 */
	private final Chorus base = new Chorus() {
		private volatile boolean dialing;

		@Override
		public boolean isDialing() {
			return dialing;
		}

		@Override
		public void setDialing(boolean flag) {
			dialing = flag;
		}
	};

	private final DialupTerminal dial = new DialupTerminal() {

		/**
		 * A new call forces time sync and configuration; a call already up is left as it is.
		 */
		public void dial() {
			// A second dial while a call is up is ignored, so nothing is forced twice.
			if (base.isDialing()) {
				debug("ALREADY DIALING.");
				return;
			}
			base.setModemActivities(true);
			base.setDialing(true);
			base.wakeUp();
		}

		/**
		 * Complete once nothing is left for the call; the line is then released.
		 */
		public boolean isDataCollectionCompleted() {
			// Not dialing counts as complete, so a released line never holds the dialer.
			if (!base.isDialing())
				return true;
			if (base.isHasTransactions() || base.isNeedSyncTime() || base.hasPendingCommands())
				return false;
			// Clearing dialing here releases the line, so this check has a side effect and ends
			// the call the first time nothing is pending.
			base.setDialing(false);
			return true;
		}

		public void collectData() {
			dial();
			final long end = System.currentTimeMillis() + COLLECTION_TIMEOUT;
			while (!isDataCollectionCompleted() && System.currentTimeMillis() < end)
				ThreadUtils.suspend(base.getModemSuspendTime());
			// After the timeout dialing is cleared anyway, so the line is released even with work
			// still pending.
			if (base.isDialing()) {
				error("DATA COLLECTION NOT COMPLETED IN " + COLLECTION_TIMEOUT + " ms: LINE RELEASED.");
				base.setDialing(false);
			}
		}

		public String getName() {
			return base.getName();
		}

		@Override
		public String toString() {
			return "Dialer[" + base.getName() + "]";
		}
	};

	@Override
	protected BaseLegacyDevice getBase() {
		return base;
	}

	@Override
	protected DialupTerminal getDial() {
		return dial;
	}

	@Override
	public int getChannelId() {
		return base.getChannelId();
	}

	public LogEntrySet getProtocolTrace() {
		return base.getProtocolTrace();
	}

	/**
	 * The configuration goes at the next call.
	 */
	@Override
	public void sendConfiguration() {
		base.sendConfiguration();
	}
}
