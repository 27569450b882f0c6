package axs.xatlas;

/**
 * A IoxSec device of the plant.
 */
public class IoxSec extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -4394451154278415326L;
}
