package axs.field.bridge.tmc;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

/**
 * A job of a terminal run when its period elapses or when it is fired; while disabled it does
 * nothing. A run that cannot complete leaves the job fired, so it is tried again at the next loop.
 */
abstract class BasePeriodicalProcess extends ProxyDebugger implements PeriodicalProcess {

	protected final Trax trax;

	private boolean enabled;
	private boolean fired;
	private long timer = System.currentTimeMillis();

	BasePeriodicalProcess(Trax trax, boolean enabled) {
		super(trax);
		this.trax = trax;
		this.enabled = enabled;
	}

	/**
	 * @return ms between two runs, 0 or less when the job runs only when fired
	 */
	protected abstract long getTimeout();

	/**
	 * Does the job.
	 * @return true when it is done
	 */
	protected abstract boolean perform() throws Throwable;

	/**
	 * @return true when the state of the terminal asks for a run now
	 */
	protected boolean isDue() {
		return false;
	}

	@Override
	public final void process() {
		if (!enabled) {
			return;
		}
		// Runs when fired, when the terminal state asks, or when a positive period has elapsed.
		if (!fired && !isDue() && !(isTimeoutEnabled() && TimeUtils.isElapsed(timer, getTimeout()))) {
			return;
		}
		// Reset before the run, so the next period counts from its start whether it succeeds or
		// not.
		timer = System.currentTimeMillis();
		try {
			// An unfinished run stays fired and is tried again at the next loop.
			fired = !perform();
		} catch (Throwable t) {
			error(t);
			// A thrown run is not retried at once: it waits for its period or a new fire.
			fired = false;
		}
	}

	@Override
	public final boolean isFired() {
		return fired;
	}

	/**
	 * Asks for a run at the next loop.
	 * @return false when the job is disabled
	 */
	public final boolean fireActivity() {
		if (!enabled) {
			debug(this + " IS DISABLED: NOT FIRED.");
			return false;
		}
		fired = true;
		// Wakes the loop so the fired job runs without waiting for its period.
		trax.wakeUp();
		return true;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** True when the job runs by itself at its period. */
	public final boolean isTimeoutEnabled() {
		return enabled && getTimeout() > 0;
	}

	/** Starts the period again from now. */
	public final void refresh() {
		timer = System.currentTimeMillis();
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[enabled=" + enabled + ",fired=" + fired + ",timeout=" + getTimeout() + ",elapsed=" + TimeUtils.elapsed(timer) + "]";
	}
}
