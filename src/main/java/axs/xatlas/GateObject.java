package axs.xatlas;

/**
 * An object seen as a gate in searches.
 */
public class GateObject extends XatlasControllableObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 4212167043872223180L;
}
