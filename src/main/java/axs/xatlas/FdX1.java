package axs.xatlas;

/**
 * A FdX1 device of the plant.
 */
public class FdX1 extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -219744702133985412L;
}
