package axs.xatlas;

/**
 * An object seen as a terminal in searches.
 */
public class TerminalObject extends XatlasControllableObject {

	/**
	 * Adds no fields; all state is inherited from XatlasControllableObject.
	 */
	private static final long serialVersionUID = -2604525838740832524L;
}
