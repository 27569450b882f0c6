package axs.field.bridge.security;

/**
 * A queued panel protocol that logs through its SEC: errors always, traces in debug, details
 * in deep debug.
 */
public abstract class DebuggerQueuedSecProtocol extends QueuedSecProtocol {

	public DebuggerQueuedSecProtocol(SEC sec, String name) {
		super(sec, name);
	}

	@Override
	protected void error(String msg) {
		sec.error(getName() + ": " + msg);
	}

	@Override
	protected void debug(String msg) {
		if (sec.isDebug()) {
			sec.debug(getName() + ": " + msg);
		}
	}

	@Override
	protected void deepDebug(String msg) {
		if (sec.isDeepDebug()) {
			sec.debug(getName() + ": " + msg);
		}
	}

	/**
	 * Logs an error of the protocol loop, with its stack in deep debug.
	 */
	protected void onError(Throwable t) {
		if (sec.isDeepDebug()) {
			sec.error(t);
		} else {
			sec.error(getName() + ": " + t);
		}
	}
}
