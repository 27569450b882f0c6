package axs.xatlas;

/**
 * A TotemDevice device of the plant.
 */
public class TotemDevice extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -3109819051376011066L;
}
