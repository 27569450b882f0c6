package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

/**
 * A step whose work runs in a thread of its own (a slow transfer), so the terminal goes on
 * meanwhile; once the thread ends, the steps the subclass put in its list run.
 */
public abstract class ThreadedSimpleListBasedConfigurator extends SimpleListBasedConfigurator {

	private Thread thread;
	private boolean started;

	public ThreadedSimpleListBasedConfigurator(Trax trax) {
		super(trax);
	}

	/**
	 * @return the work to run in the thread, null for none
	 */
	protected abstract Runnable getRunnable();

	/** No step after the work, unless a subclass puts some. */
	@Override
	protected boolean create() {
		return false;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		synchronized (this) {
			if (!started) {
				// Set before getRunnable, so the work starts at most once per reset.
				started = true;
				Runnable work = getRunnable();
				// With no work, the step goes straight to its list.
				if (work != null) {
					thread = ThreadUtils.newThread(work);
					thread.setName(TextUtils.getName(this) + "." + trax.getId());
					thread.start();
					// False keeps the step pending; the caller polls until the thread ends.
					return false;
				}
			}
			if (thread != null && thread.isAlive()) {
				return false;
			}
		}
		// The list runs outside the lock, on the caller's thread.
		return super.sendNextConfigurationMessage();
	}

	/**
	 * The work runs again at the next message; a thread still running is waited for.
	 */
	@Override
	public synchronized void resetConfiguration() {
		super.resetConfiguration();
		// While the thread still runs, started stays true: the next call waits for it instead of
		// starting the work a second time.
		if (thread == null || !thread.isAlive()) {
			thread = null;
			started = false;
		}
	}
}
