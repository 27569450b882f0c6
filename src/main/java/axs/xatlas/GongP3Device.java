package axs.xatlas;

/**
 * A GongP3Device device of the plant.
 */
public class GongP3Device extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 1971544963225755292L;
}
