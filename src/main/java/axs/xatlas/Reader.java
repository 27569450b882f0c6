package axs.xatlas;

/**
 * A Reader device of the plant.
 */
public class Reader extends XatlasPhysicalObject {

	/**
	 * Adds no fields; all state is inherited from XatlasPhysicalObject.
	 */
	private static final long serialVersionUID = -3078655818047493427L;
}
