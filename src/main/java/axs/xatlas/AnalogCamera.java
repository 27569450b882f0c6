package axs.xatlas;

/**
 * A AnalogCamera device of the plant.
 */
public class AnalogCamera extends XatlasPhysicalObject {

	/**
	 * This holds only a fixed serial id; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -3195930565108105082L;
}
