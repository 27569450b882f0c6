package axs.field.objects.physical;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Immediate input logic: alarm and pre-alarm changes reach the status at once. Subclasses delay
 * or limit them with a timer.
 */
public class InputLogic {

	/**
	 * One daemon thread runs the delays of every input, so a task that blocks holds up all other
	 * timers; being a daemon, it never keeps the JVM alive.
	 */
	private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
		final Thread t = new Thread(r, "InputLogicTimer");
		t.setDaemon(true);
		return t;
	});

	protected final InputLogicManager input;

	private ScheduledFuture<?> pending;

	public InputLogic(InputLogicManager input) {
		this.input = input;
	}

	public void setAlarm(boolean b) {
		input.setAlarmBit(b);
	}

	public void setPreAlarm(boolean b) {
		input.setPreAlarmBit(b);
	}

	/**
	 * Runs the task after the given seconds, replacing a task still pending.
	 */
	protected final synchronized void schedule(Runnable task, int seconds) {
		cancel();
		// The task must compare against its own future, which exists only after TIMER.schedule
		// returns.
		final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
		pending = TIMER.schedule(() -> {
			// schedule() holds this lock until self[0] is set, so even a zero-second task sees its
			// own future here. Only its own entry is cleared, never a newer one.
			synchronized (InputLogic.this) {
				if (pending == self[0]) {
					pending = null;
				}
			}
			try {
				task.run();
			} catch (Throwable t) {
				input.error(t);
			}
		}, Math.max(0, seconds), TimeUnit.SECONDS);
		self[0] = pending;
	}

	protected final synchronized boolean isPending() {
		return pending != null;
	}

	/**
	 * Drops a pending delay or timeout.
	 */
	public synchronized void cancel() {
		if (pending != null) {
			pending.cancel(false);
			pending = null;
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + (isPending() ? "[pending]" : "");
	}

}
