package axs.xatlas;

/**
 * A TcaDevice device of the plant.
 */
public class TcaDevice extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = 1686636072121359892L;
}
