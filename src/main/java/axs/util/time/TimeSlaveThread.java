package axs.util.time;

import axs.util.thread.InternalThread;

/**
 * A thread whose loop may have to stop at a safe point while the clock is changed; the loop
 * calls {@link TimeMaster#checkTimeChanging()} at each turn.
 */
public abstract class TimeSlaveThread extends InternalThread {

	protected TimeSlaveThread(String name) {
		super(name);
	}

	/**
	 * Called with true before and false after the stretch in which the loop sleeps until
	 * interrupted; at its end a pending interrupt of the loop's own thread is dropped, so that the
	 * next sleep is not cut short.
	 */
	protected void setInterruptible(boolean interruptible) {
		// Only the loop's own thread clears the flag, because Thread.interrupted acts on the
		// calling thread.
		if (!interruptible && isCurrentThread())
			Thread.interrupted();
	}
}
