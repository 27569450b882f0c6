package axs.xatlas;

/**
 * A FdNeoMax device of the plant.
 */
public class FdNeoMax extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 3246466529000668923L;
}
