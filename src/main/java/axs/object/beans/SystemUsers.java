package axs.object.beans;

/**
 * User types of the system users: the bean types of the users mapped to the user type codes.
 */
public class SystemUsers implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -17906839908868864L;

	/**
	 * There are no instances; the class only holds the static lookup.
	 */
	private SystemUsers() {
	}

	/**
	 * @return the user type of a bean type of user: 1 internal user (28), 2 external user (29),
	 * 3 visitor (33), 0 for other types
	 */
	public static byte userTypeOf(short beanType) {
		// Unknown bean types give 0 rather than an error.
		switch (beanType) {
		case 28:
			return 1;
		case 29:
			return 2;
		case 33:
			return 3;
		default:
			return 0;
		}
	}
}
