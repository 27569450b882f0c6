package axs.xatlas;

/**
 * A type users are grouped in.
 */
public class UserType extends XatlasObject {

	/**
	 * Adds no fields: it carries only the name, description and entity fields it inherits.
	 */
	private static final long serialVersionUID = 468160899583867416L;
}
