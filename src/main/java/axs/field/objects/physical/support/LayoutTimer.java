package axs.field.objects.physical.support;

import axs.interfaces.local.DisplayLocal;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Ends a temporary layout: some seconds after startTimer the display goes back to its current
 * (session) layout, unless the timer is started again or reset before.
 */
public class LayoutTimer {

	/**
	 * One daemon thread serves every timer, so a slow setSessionFinished delays the others. It
	 * never keeps the JVM alive.
	 */
	private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
		final Thread t = new Thread(r, "LayoutTimer");
		t.setDaemon(true);
		return t;
	});

	private final int seconds;
	private final DisplayLocal display;
	private ScheduledFuture<?> pending;

	public LayoutTimer(int seconds, DisplayLocal display) {
		this.seconds = seconds;
		this.display = display;
	}

	public synchronized void startTimer() {
		// Any pending end is cancelled first, so a restart replaces it rather than adding a second
		// one.
		reset();
		pending = TIMER.schedule(() -> {
			synchronized (LayoutTimer.this) {
				// pending is cleared under the lock, but the display is called outside it, so
				// reset and startTimer do not wait on the display.
				pending = null;
			}
			display.setSessionFinished();
		}, seconds, TimeUnit.SECONDS);
	}

	public synchronized void reset() {
		if (pending != null) {
			// A task that has already started is not interrupted and still ends the layout.
			pending.cancel(false);
			pending = null;
		}
	}

	@Override
	public synchronized String toString() {
		return "LayoutTimer[" + seconds + "s" + (pending == null ? "" : ",running") + "]";
	}
}
