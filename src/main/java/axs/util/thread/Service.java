package axs.util.thread;

/**
 * A service the programs start, wake and shut down.
 */
public interface Service {

	void startup();

	void startup(Object arg);

	void shutdown();

	void wakeUp();
}
