package axs.xatlas;

/**
 * A Siku device of the plant.
 */
public class Siku extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -4189640117006562047L;
}
