package axs.util.time;

import axs.util.logger.Logger;

/**
 * Coordinates a change of the system clock with the threads whose timing it would upset: each
 * such slave thread registers while it runs and parks in {@link #checkTimeChanging()} while a
 * change is made. The master (the time daemon) changes the clock only when every slave is
 * parked; otherwise {@link #changeTime(TimeSetterLocal, long)} fails and the change is retried.
 */
public final class TimeMaster {

	private static final Object lock = new Object();
	private static final long WAIT_FOR_SLAVES = 2000L;

	private static int slaves = 0;
	private static int parked = 0;
	private static boolean changing = false;
	private static boolean master = false;
	private static int changes = 0;
	private static int refused = 0;

	private TimeMaster() {
	}

	public static void setMaster() {
		synchronized (lock) {
			master = true;
		}
	}

	public static void unsetMaster() {
		synchronized (lock) {
			master = false;
		}
	}

	public static void setSlave() {
		synchronized (lock) {
			slaves++;
		}
	}

	public static void unsetSlave() {
		synchronized (lock) {
			if (slaves > 0)
				slaves--;
			// Wakes changeTime, since with one slave fewer every slave may now be parked.
			lock.notifyAll();
		}
	}

	/**
	 * Called by a slave at each turn of its loop: parks it while the clock is being changed.
	 */
	public static void checkTimeChanging() {
		synchronized (lock) {
			if (!changing)
				return;
			parked++;
			// Tells a waiting changeTime that one more slave is parked.
			lock.notifyAll();
			try {
				// The condition is checked again on each wake, because wait can return without a
				// notify.
				while (changing)
					lock.wait();
			} catch (InterruptedException e) {
				// The interrupt flag is kept; the slave then leaves the park while the change may
				// still be running.
				Thread.currentThread().interrupt();
			} finally {
				parked--;
			}
		}
	}

	/**
	 * Sets the clock through the setter once every slave is parked.
	 *
	 * @throws TimeException when the slaves do not stop in time; nothing is changed then
	 */
	public static boolean changeTime(TimeSetterLocal setter, long newTime) throws TimeException {
		synchronized (lock) {
			if (changing)
				throw new TimeException("TIME CHANGE ALREADY IN PROGRESS");
			// Set before waiting, so that every slave reaching checkTimeChanging parks from now
			// on.
			changing = true;
			try {
				long end = System.currentTimeMillis() + WAIT_FOR_SLAVES;
				// A registered slave that never reaches checkTimeChanging keeps this waiting until
				// the timeout.
				while (parked < slaves) {
					long left = end - System.currentTimeMillis();
					if (left <= 0) {
						refused++;
						throw new TimeException("SLAVES NOT READY: " + parked + "/" + slaves);
					}
					// wait releases the lock, so that slaves can enter and park.
					lock.wait(left);
				}
				changes++;
				// Runs while the lock is held and every slave is parked, so no slave loop runs
				// during the change.
				return setter.setTimeLocal(newTime);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new TimeException("INTERRUPTED");
			} finally {
				// Cleared on every path, failures included, so slaves never stay parked.
				changing = false;
				lock.notifyAll();
			}
		}
	}

	public static void debug(String mesg) {
		if (Logger.isEnabled())
			Logger.timeReport("TimeMaster: " + mesg);
	}

	public static void error(String mesg) {
		if (Logger.isEnabled())
			Logger.timeError("TimeMaster: " + mesg);
	}

	public static String getReport() {
		synchronized (lock) {
			return "[master=" + master + ",slaves=" + slaves + ",parked=" + parked + ",changing=" + changing
					+ ",changes=" + changes + ",refused=" + refused + "]";
		}
	}
}
