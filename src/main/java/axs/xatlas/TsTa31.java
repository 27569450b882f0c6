package axs.xatlas;

/**
 * A TsTa31 device of the plant.
 */
public class TsTa31 extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -773363811527910792L;
}
