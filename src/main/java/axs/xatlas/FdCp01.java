package axs.xatlas;

/**
 * A FdCp01 device of the plant.
 */
public class FdCp01 extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -1359822289040761085L;
}
