package axs.utilities.logging;

/**
 * A rolling log output whose slow work (compressing, copying) runs on a thread of its own.
 */
public interface IRollingAsync {

	/** The lock that the output and its background work share. */
	Object lock();

	/** Runs the work on the background thread. */
	void fork(Runnable work);
}
