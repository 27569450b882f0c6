package axs.xatlas;

/**
 * A gate of an Xio device.
 */
public class XioGate extends Gate {

	/**
	 * Adds no fields of its own to Gate.
	 */
	private static final long serialVersionUID = 2518626336971612213L;
}
