package axs.starter;

import axs.util.properties.Properties;

/**
 * A program started by a launcher: it gets its settings, runs, and stops on request.
 */
public interface Startable extends Runnable {

	/** Settings of the program, given before it runs. */
	void setProperties(Properties properties);

	/** Asks the program to stop. */
	void shutdown();
}
