/*
 * Counts down on the GlobalTimer and then calls the observer's updateObserver with this timer as
 * the subject. The task field holds the one pending count-down, and every change to it happens
 * under this object's lock.
 */
package axs.utilities.observer;

import java.util.TimerTask;

import axs.util.logger.Logger;
import axs.util.time.GlobalTimer;

/**
 * A count-down on the shared timer: when the seconds run out, the observer is told, with the
 * timer as the subject.
 */
public class WrappingTimer implements ITimer {

	private final IObserver observer;
	private final String name;
	private int seconds;
	private TimerTask task;

	public WrappingTimer(IObserver observer, int seconds, String name) {
		this.observer = observer;
		this.seconds = seconds;
		this.name = name;
	}

	public synchronized void startTimer(boolean restart) {
		if (task != null && !restart)
			return;
		schedule();
	}

	private void schedule() {
		if (task != null)
			task.cancel();
		task = new TimerTask() {
			public void run() {
				synchronized (WrappingTimer.this) {
					// A task that was replaced or cancelled after it began running finds the field
					// changed and returns without telling the observer.
					if (task != this)
						return;
					task = null;
				}
				try {
					observer.updateObserver(WrappingTimer.this);
				} catch (Throwable t) {
					Logger.printTrace(t);
				}
			}
		};
		// Zero or negative seconds still wait one second; 5 seconds wait 5000 ms.
		GlobalTimer.getInstance().schedule(task, Math.max(1, seconds) * 1000L);
	}

	public synchronized void stopTimer() {
		if (task != null) {
			task.cancel();
			task = null;
		}
	}

	public synchronized void resetObserver() {
		schedule();
	}

	public synchronized void setTimeoutSeconds(int seconds) {
		this.seconds = seconds;
	}

	@Override
	public String toString() {
		return "WrappingTimer[" + name + "," + seconds + "s," + (task == null ? "stopped" : "running") + "]";
	}
}
