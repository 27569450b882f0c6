package axs.db.store.remote;

/**
 * Key filter that can end the scan of the keys before the last one.
 */
public interface StoppableKeyFilter extends KeyFilter {

	/**
	 * @return true once no further key can be accepted
	 */
	boolean isStopOperation();
}
