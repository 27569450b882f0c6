package axs.util.logger;

/**
 * A log output that keeps its last lines and gives them back on request.
 */
public interface Appender {

	/**
	 * The lines kept at the time of the call.
	 */
	String[] toArray();
}
