package axs.xatlas;

/**
 * A layer of the plant.
 */
public class Layer extends XatlasObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 3175018488474835677L;
}
