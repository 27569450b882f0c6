package axs.xatlas;

/**
 * A IoxEss device of the plant.
 */
public class IoxEss extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -1811741688281234235L;
}
