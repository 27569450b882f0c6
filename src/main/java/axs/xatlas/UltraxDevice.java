package axs.xatlas;

/**
 * A UltraxDevice device of the plant.
 */
public class UltraxDevice extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -4205530496584092331L;
}
