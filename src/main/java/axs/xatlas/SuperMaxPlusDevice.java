package axs.xatlas;

/**
 * A SuperMaxPlusDevice device of the plant.
 */
public class SuperMaxPlusDevice extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = 1204277780715211201L;
}
