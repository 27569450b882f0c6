package axs.field.bridge.security;

import axs.interfaces.Debugger;

/**
 * A queued panel protocol that logs through its SEC: errors always, traces in debug, details
 * in deep debug.
 */
public abstract class DebuggerQueuedSecProtocol extends QueuedSecProtocol implements Debugger {

	public DebuggerQueuedSecProtocol(SEC sec, String name) {
		super(sec, name);
	}

	@Override
	public boolean isDebug() {
		return sec.isDebug();
	}

	@Override
	public boolean isDeepDebug() {
		return sec.isDeepDebug();
	}

	@Override
	public String getDebugTag() {
		// The tag nests under the SEC's tag, e.g. "<sec tag>.<name>".
		return sec.getDebugTag() + "." + getName();
	}

	@Override
	public void error(String msg) {
		// Errors are passed on whatever the debug level.
		sec.error(getName() + ": " + msg);
	}

	/**
	 * The stack is logged in deep debug only.
	 */
	@Override
	public void error(Throwable t) {
		if (sec.isDeepDebug()) {
			sec.error(t);
		} else {
			sec.error(getName() + ": " + t);
		}
	}

	@Override
	public void debug(String msg) {
		if (sec.isDebug()) {
			sec.debug(getName() + ": " + msg);
		}
	}

	@Override
	public void report(String msg) {
		sec.report(getName() + ": " + msg);
	}

	@Override
	protected void deepDebug(String msg) {
		// Deep-debug details go out on the same debug channel, only gated by the deep-debug flag.
		if (sec.isDeepDebug()) {
			sec.debug(getName() + ": " + msg);
		}
	}
}
