package axs.utilities.run;

import axs.util.logger.Logger;

/**
 * Work run on another thread that raises a flag when done (even when it fails), so that the
 * thread that handed it over can wait for it.
 */
public abstract class FlagNotifyRunnable implements Runnable {

	private final FlagImpl flag;

	protected FlagNotifyRunnable(FlagImpl flag) {
		this.flag = flag;
	}

	protected abstract void innerRun();

	public final void run() {
		try {
			innerRun();
		} catch (Throwable t) {
			Logger.printTrace(t);
		} finally {
			// Raised in finally, so a waiter is freed even when innerRun throws.
			flag.setFlag(true);
		}
	}

	/**
	 * Waits until the flag is raised; the reason is logged while waiting.
	 */
	public static void waitForFlag(FlagImpl flag, String reason) {
		// Waits on the flag's own lock, the one setFlag notifies.
		synchronized (flag) {
			while (!flag.isFlag()) {
				try {
					// Wakes at least once a second to log the reason while still waiting.
					flag.wait(1000L);
				} catch (InterruptedException e) {
					// Keeps the interrupt status and stops waiting; the flag may still be down.
					Thread.currentThread().interrupt();
					return;
				}
				if (!flag.isFlag() && Logger.isEnabled())
					Logger.xpointReport("Waiting: " + reason);
			}
		}
	}
}
