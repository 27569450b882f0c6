package axs.xatlas;

/**
 * An action the WSM runs on objects of the plant, by hand or in reaction to an event.
 */
public class Action extends XatlasControllableObject {

	/**
	 * This holds only a fixed serial id; all state is inherited from XatlasControllableObject.
	 */
	private static final long serialVersionUID = -4430753423635528053L;
}
