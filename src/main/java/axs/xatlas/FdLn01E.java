package axs.xatlas;

/**
 * A FdLn01E device of the plant.
 */
public class FdLn01E extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -2846069489456722449L;
}
