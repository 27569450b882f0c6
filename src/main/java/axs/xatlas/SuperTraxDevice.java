package axs.xatlas;

/**
 * A SuperTraxDevice device of the plant.
 */
public class SuperTraxDevice extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -3671911810176777993L;
}
