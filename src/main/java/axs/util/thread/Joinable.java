package axs.util.thread;

/**
 * Something backed by a thread that can be waited for.
 */
public interface Joinable {

	boolean isAlive();

	/**
	 * Waits at most millis ms for the backing thread to end.
	 */
	void join(int millis);
}
