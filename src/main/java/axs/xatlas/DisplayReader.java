package axs.xatlas;

/**
 * A DisplayReader device of the plant.
 */
public class DisplayReader extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -2696558311441248437L;
}
