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
}
