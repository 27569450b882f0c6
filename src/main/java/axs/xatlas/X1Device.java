package axs.xatlas;

/**
 * A X1Device device of the plant.
 */
public class X1Device extends XatlasPhysicalObject {

	/**
	 * Adds no fields of its own to XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -2031216625225557977L;
}
