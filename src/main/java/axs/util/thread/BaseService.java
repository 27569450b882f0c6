package axs.util.thread;

/**
 * Base of the services: starting without an argument starts with none, and wakeUp notifies the
 * service's own monitor.
 */
public abstract class BaseService implements Service {

	private volatile boolean started = false;

	/**
	 * Same as startup(null), so a subclass overriding startup(Object) covers both calls.
	 */
	public void startup() {
		startup(null);
	}

	public void startup(Object arg) {
		started = true;
	}

	/**
	 * Wakes only threads waiting on this object's own monitor.
	 */
	public void wakeUp() {
		ThreadUtils.notify(this);
	}

	public String getName() {
		return getClass().getSimpleName();
	}
}
