package axs.xatlas;

/**
 * A SuperMaxDevice device of the plant.
 */
public class SuperMaxDevice extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -2524608853468475408L;
}
