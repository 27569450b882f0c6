package axs.xatlas;

/**
 * A period of time a time model is made of.
 */
public class TimePeriod extends XatlasObject {

	/**
	 * Adds no fields; all state is inherited from XatlasObject.
	 */
	private static final long serialVersionUID = 4457808914786248688L;
}
