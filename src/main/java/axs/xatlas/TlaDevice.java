package axs.xatlas;

/**
 * A TlaDevice device of the plant.
 */
public class TlaDevice extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -3744277185476055804L;
}
