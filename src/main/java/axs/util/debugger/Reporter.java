package axs.util.debugger;

/**
 * An object whose debug output can be switched on and off and that gives a line for the reports.
 */
public interface Reporter {

	boolean isDebugEnabled();

	boolean isDeepDebugEnabled();

	/**
	 * The object's report line, ended by the given separator or message.
	 */
	String getReport(String separator);
}
