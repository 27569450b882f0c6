package axs.xatlas;

/**
 * A KeyWatcherDevice device of the plant.
 */
public class KeyWatcherDevice extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -1270219469906601904L;
}
