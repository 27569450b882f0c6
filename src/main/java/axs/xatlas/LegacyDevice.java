package axs.xatlas;

/**
 * A LegacyDevice device of the plant.
 */
public class LegacyDevice extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 1999534743804152351L;
}
