package axs.util.webserver;

import axs.util.URLManager;

/**
 * A web server that serves the URL managers added to it, until it is finished.
 */
public interface FinishableUrlManager {

	/**
	 * True once the server has stopped serving.
	 */
	boolean isFinished();

	void addURLManager(URLManager manager);

	void removeURLManager(URLManager manager);
}
