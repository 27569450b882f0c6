package axs.util.thread;

/**
 * Gives the stack of the thread behind it, for diagnostics.
 */
public interface Traceable {

	/**
	 * The stack as text, taken at the time of the call.
	 */
	String getTrace();
}
