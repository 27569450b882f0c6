package axs.xatlas;

/**
 * A IoxJace device of the plant.
 */
public class IoxJace extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -4573280506854791422L;
}
