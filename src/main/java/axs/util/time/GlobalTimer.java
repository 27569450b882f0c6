package axs.util.time;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A daemon timer; {@link #getInstance()} is the one shared by the periodic jobs of the programs.
 */
public class GlobalTimer extends Timer {

	private static GlobalTimer instance = null;

	public GlobalTimer() {
		// A daemon thread, so this timer never keeps the program from exiting.
		super("GlobalTimer", true);
	}

	public static synchronized GlobalTimer getInstance() {
		if (instance == null)
			instance = new GlobalTimer();
		return instance;
	}

	/**
	 * Runs the job after the delay and then every period (ms); the returned task cancels it.
	 */
	public TimerTask schedule(final Runnable job, long delay, long period) {
		TimerTask task = toTask(job);
		// Fixed delay: a late run pushes back the runs after it.
		schedule(task, delay, period);
		return task;
	}

	/**
	 * Runs the job after the delay and then at the fixed rate of period (ms); the returned task
	 * cancels it.
	 */
	public TimerTask scheduleAtFixedRate(final Runnable job, long delay, long period) {
		TimerTask task = toTask(job);
		// Fixed rate: after a stall, missed runs are made up in quick succession.
		scheduleAtFixedRate(task, delay, period);
		return task;
	}

	private static TimerTask toTask(final Runnable job) {
		// A TimerTask is scheduled as it is, and a TimerTask can be scheduled only once.
		return job instanceof TimerTask ? (TimerTask) job : new TimerTask() {
			public void run() {
				job.run();
			}
		};
	}
}
