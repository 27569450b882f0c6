package axs.xatlas;

/**
 * A Chorus3270 device of the plant.
 */
public class Chorus3270 extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -1340855290021918272L;
}
