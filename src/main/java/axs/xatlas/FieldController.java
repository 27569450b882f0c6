package axs.xatlas;

/**
 * A FieldController device of the plant.
 */
public class FieldController extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -4306114045919509385L;
}
