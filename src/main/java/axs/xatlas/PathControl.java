package axs.xatlas;

/**
 * A path control: the order in which a user must pass the gates of a path.
 */
public class PathControl extends XatlasObject {

	/**
	 * Adds no fields; all state is inherited from XatlasObject.
	 */
	private static final long serialVersionUID = -4025467624807094798L;
}
