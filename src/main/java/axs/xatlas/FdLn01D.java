package axs.xatlas;

/**
 * A FdLn01D device of the plant.
 */
public class FdLn01D extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 3345856110303778826L;
}
