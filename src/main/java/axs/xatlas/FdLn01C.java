package axs.xatlas;

/**
 * A FdLn01C device of the plant.
 */
public class FdLn01C extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 3513036368779467952L;
}
