package axs.xatlas;

/**
 * A FdBc01 device of the plant.
 */
public class FdBc01 extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -1240593322088001514L;
}
