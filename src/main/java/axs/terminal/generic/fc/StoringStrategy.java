package axs.terminal.generic.fc;

/**
 * How a terminal stores the transactions of a session that ends without transit.
 */
public interface StoringStrategy
{
	/** Stores the transactions of the session as not performed. */
	void storeControlFailure();
}
