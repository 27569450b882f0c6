package axs.util.time;

/**
 * A timed operation did not end in time, or a time change cannot be made now.
 */
public class TimeException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a message is kept; no cause is wrapped.
	 */
	public TimeException(String message) {
		super(message);
	}
}
