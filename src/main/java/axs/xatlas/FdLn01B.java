package axs.xatlas;

/**
 * A FdLn01B device of the plant.
 */
public class FdLn01B extends XatlasPhysicalObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -4184329176946337936L;
}
