package axs.xatlas;

/**
 * A scope of a hierarchy objects are placed in.
 */
public class HierarchicalScope extends XatlasObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 2797207653463292639L;
}
