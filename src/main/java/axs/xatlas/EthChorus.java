package axs.xatlas;

/**
 * A EthChorus device of the plant.
 */
public class EthChorus extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -2345254018070827573L;
}
