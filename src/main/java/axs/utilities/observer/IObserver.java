package axs.utilities.observer;

/**
 * Told when what it observes happens (for example a timer running out).
 */
public interface IObserver {

	/**
	 * Called with the object that was observed, e.g. the timer that ran out.
	 */
	void updateObserver(Object subject);

	/** The id of the observer, for logs. */
	Integer getIndexValue();
}
