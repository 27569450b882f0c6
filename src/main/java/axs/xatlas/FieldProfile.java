package axs.xatlas;

/**
 * A field profile: the behaviour of the field devices at given times.
 */
public class FieldProfile extends XatlasControllableObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -1797323510385043941L;
}
