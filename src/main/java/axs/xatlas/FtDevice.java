package axs.xatlas;

/**
 * A FtDevice device of the plant.
 */
public class FtDevice extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 412267716605901144L;
}
