package axs.xatlas;

/**
 * A FdLn01F device of the plant.
 */
public class FdLn01F extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -4401676164210526708L;
}
