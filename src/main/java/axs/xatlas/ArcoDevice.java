package axs.xatlas;

/**
 * A ArcoDevice device of the plant.
 */
public class ArcoDevice extends XatlasPhysicalObject {

	/**
	 * This holds only a fixed serial id; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = 1496852612345112009L;
}
