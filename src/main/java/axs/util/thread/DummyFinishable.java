package axs.util.thread;

/**
 * Finishable that is finished only once shut down.
 */
public class DummyFinishable implements Finishable {

	private volatile boolean finished = false;

	public boolean isFinished() {
		return finished;
	}

	/**
	 * Nothing is released; shutdown only sets the flag isFinished returns.
	 */
	public void shutdown() {
		finished = true;
	}
}
