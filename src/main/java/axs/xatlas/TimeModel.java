package axs.xatlas;

/**
 * A time model: when an authorization is valid.
 */
public class TimeModel extends XatlasObject {

	/**
	 * Adds no fields; all state is inherited from XatlasObject.
	 */
	private static final long serialVersionUID = 1479564120297226445L;
}
