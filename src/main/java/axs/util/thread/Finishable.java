package axs.util.thread;

/**
 * Something that runs until it is shut down.
 */
public interface Finishable {

	boolean isFinished();

	/**
	 * After shutdown, isFinished is expected to return true, as each implementation here does.
	 */
	void shutdown();
}
