package axs.xatlas;

/**
 * A VcrSpectiva device of the plant.
 */
public class VcrSpectiva extends XatlasPhysicalObject {

	/**
	 * Adds no fields of its own to XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -3467294633506333541L;
}
