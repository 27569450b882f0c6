package axs.xatlas;

/**
 * A TraxGateDevice device of the plant.
 */
public class TraxGateDevice extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = 4084966976476743422L;
}
