package axs.xatlas;

/**
 * A FdDa02 device of the plant.
 */
public class FdDa02 extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -2632435780439303069L;
}
