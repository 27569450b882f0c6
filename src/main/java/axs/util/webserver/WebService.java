package axs.util.webserver;

/**
 * A web server engine: started with its configuration (or null for the settings), and shut down.
 */
public interface WebService {

	void startup() throws Exception;

	void startup(Object configuration) throws Exception;

	void shutdown();

	/** The kind of engine. */
	String getType();
}
