package axs.db;

/**
 * A record tied to an operative location (0: none).
 */
public interface HasOperativeLocation {

	/**
	 * Callers must take 0 as no location, never as the id of one.
	 */
	int getOperativeLocationId();
}
