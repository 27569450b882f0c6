package axs.db.store;

public interface MapKeyFilter {
	/**
	 * Implementations must handle a null key.
	 */
	public boolean filterKey(final Object key);    // key can be null!
}
