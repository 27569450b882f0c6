package axs.field;

/**
 * Hides objects of a container from polling (e.g. during a firmware download) and shows them
 * again.
 */
public interface ModuleHider {

	/**
	 * Whether the object is currently left out of polling.
	 */
	public boolean isHidden(Object id);

	/**
	 * @return true when the object is hidden afterwards
	 */
	public boolean hide(Object id);

	/**
	 * @return true when the object is still hidden afterwards
	 */
	public boolean unhide(Object id);

}
