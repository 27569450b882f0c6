package axs.field.daemon.apb.interfaces;

/**
 * Counters of an APB server that its proxies look at.
 */
public interface IApbDebug {

	/**
	 * True once the server granted at least one access.
	 */
	public boolean hasAccessGranted();

}
