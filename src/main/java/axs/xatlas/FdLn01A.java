package axs.xatlas;

/**
 * A FdLn01A device of the plant.
 */
public class FdLn01A extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 4528893751302497948L;
}
