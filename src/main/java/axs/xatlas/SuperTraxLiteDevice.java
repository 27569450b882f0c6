package axs.xatlas;

/**
 * A SuperTraxLiteDevice device of the plant.
 */
public class SuperTraxLiteDevice extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -3046828889803975257L;
}
