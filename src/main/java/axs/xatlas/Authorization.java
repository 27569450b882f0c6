package axs.xatlas;

/**
 * An authorization: a named set of rights to pass gates and terminals at given times.
 */
public class Authorization extends XatlasObject {

	/**
	 * This holds only a fixed serial id; all state is inherited from XatlasObject.
	 */
	private static final long serialVersionUID = -1147145499786689479L;
}
