package axs.xatlas;

/**
 * A network device the WSM reaches objects through.
 */
public class NetDevice extends XatlasControllableObject {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = -846582627461415772L;
}
