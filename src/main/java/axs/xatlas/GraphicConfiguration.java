package axs.xatlas;

/**
 * A graphic configuration of the terminals.
 */
public class GraphicConfiguration extends XatlasObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 423400139198520221L;
}
