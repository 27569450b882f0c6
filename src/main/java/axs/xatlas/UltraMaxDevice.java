package axs.xatlas;

/**
 * A UltraMaxDevice device of the plant.
 */
public class UltraMaxDevice extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = 515761768499855147L;
}
