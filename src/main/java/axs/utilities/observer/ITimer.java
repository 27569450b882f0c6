package axs.utilities.observer;

/**
 * A count-down that tells its observer when it runs out.
 */
public interface ITimer {

	/** Starts the count-down; with restart set, a running one starts again from the full time. */
	void startTimer(boolean restart);

	/**
	 * Cancels the count-down; the observer is not told.
	 */
	void stopTimer();

	/** Starts the count-down again from the full time, running or not. */
	void resetObserver();

	/**
	 * Takes effect at the next start or reset.
	 */
	void setTimeoutSeconds(int seconds);
}
