package axs.util.thread;

/**
 * A daemon that runs {@link #doOperation()} in a loop, waiting {@link #getSuspendTime()} (or
 * until woken) between two rounds; {@link #close()} runs when the loop ends.
 */
public abstract class MessageReceiverDaemon extends CatchedDaemon {

	public MessageReceiverDaemon(String name, boolean daemon) {
		super(name, daemon);
	}

	protected abstract void doOperation();

	protected void close() {
	}

	protected int getSuspendTime() {
		return ThreadUtils.SLEEP_TIME;
	}

	/**
	 * What a round threw; logged, the loop goes on.
	 */
	public void onRunException(Throwable throwable) {
		getThreadDebugger().error(throwable);
	}

	@Override
	protected void runLoop() {
		try {
			while (!isFinished()) {
				try {
					doOperation();
				} catch (Throwable t) {
					// A round's failure goes to onRunException and the loop goes on; only an
					// interrupt of the wait ends the loop early.
					onRunException(t);
				}
				int wait = getSuspendTime();
				// No wait after shutdown; with a time of zero or less, rounds run back to back.
				if (!isFinished() && wait > 0) {
					synchronized (this) {
						// Waits on this object's monitor, the one wakeUp notifies, so a wake-up
						// ends the pause early.
						wait(wait);
					}
				}
			}
		} catch (InterruptedException e) {
			getThreadDebugger().debug(getName() + ": interrupted.");
		} finally {
			// close runs however the loop ended.
			close();
		}
	}
}
