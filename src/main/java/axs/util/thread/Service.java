package axs.util.thread;

/**
 * A service the programs start, wake and shut down.
 */
public interface Service extends Wakeable {

	void startup();

	void startup(Object arg);

	void shutdown();

	/**
	 * Ends the service's pause early; BaseService and CatchedDaemon notify their own monitor.
	 */
	void wakeUp();
}
