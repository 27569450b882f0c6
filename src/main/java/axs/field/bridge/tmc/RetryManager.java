package axs.field.bridge.tmc;

import axs.util.time.TimeUtils;

/**
 * Times the wait for a reply: a command not answered within the timeout (the short one while the
 * terminal shell says it is busy) is sent again, up to the most retries.
 */
class RetryManager {

	private int timeout = 1000;
	private int longTimeout = 5000;
	private int maxRetry = 3;

	private long timer = System.currentTimeMillis();
	private int counter;
	private int timerHits;
	private boolean busy;

	/**
	 * @param timeout ms to wait while the shell is busy
	 * @param longTimeout ms to wait for a reply otherwise
	 * @param maxRetry sends again before the link counts as failed
	 */
	synchronized void set(int timeout, int longTimeout, int maxRetry) {
		this.timeout = timeout;
		this.longTimeout = longTimeout;
		this.maxRetry = maxRetry;
	}

	synchronized void setBusy() {
		busy = true;
	}

	synchronized void setReady() {
		busy = false;
	}

	synchronized boolean isBusy() {
		return busy;
	}

	/** Clears the retries and restarts the timer. */
	synchronized void reset() {
		counter = 0;
		resetTimer();
	}

	synchronized void resetTimer() {
		timer = System.currentTimeMillis();
	}

	/**
	 * True once the wait is over; every such check counts a retry.
	 */
	synchronized boolean isTimeElapsed() {
		// The timer is not restarted here. Until reset() or resetTimer() is called, every later
		// check counts another retry.
		if (TimeUtils.isElapsed(timer, busy ? timeout : longTimeout)) {
			counter++;
			timerHits++;
			return true;
		}
		return false;
	}

	synchronized boolean isCounterElapsed() {
		// With maxRetry 3, this is true after the fourth elapsed wait.
		return counter > maxRetry;
	}

	/** Waits that ran out since the start. */
	synchronized int getTimerHits() {
		// This count is never cleared by reset().
		return timerHits;
	}

	@Override
	public synchronized String toString() {
		return "[retry=" + counter + "/" + maxRetry + ",busy=" + busy + ",timeout=" + (busy ? timeout : longTimeout) + ",hits=" + timerHits + "]";
	}
}
