package axs.xatlas;

/**
 * A TraxDevice device of the plant.
 */
public class TraxDevice extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = 3301308080122048869L;
}
