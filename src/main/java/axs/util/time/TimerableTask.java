/*
 * Wraps a Runnable so a java.util.Timer can schedule it; run passes straight to the job, which
 * getRunnable returns.
 */
package axs.util.time;

import java.util.TimerTask;

/**
 * A timer task that runs a given job.
 */
public class TimerableTask extends TimerTask {

	private final Runnable runnable;

	private TimerableTask(Runnable runnable) {
		this.runnable = runnable;
	}

	public static TimerableTask get(Runnable runnable) {
		return new TimerableTask(runnable);
	}

	public Runnable getRunnable() {
		return runnable;
	}

	@Override
	public void run() {
		runnable.run();
	}
}
