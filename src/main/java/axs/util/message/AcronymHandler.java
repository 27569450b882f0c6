package axs.util.message;

/**
 * Something known by an acronym.
 */
public interface AcronymHandler {

	/**
	 * Used by swipe messages to name the reader or handler behind them.
	 */
	String getAcronym();
}
