package axs.xatlas;

/**
 * A FdDa01 device of the plant.
 */
public class FdDa01 extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -2244083060784479472L;
}
