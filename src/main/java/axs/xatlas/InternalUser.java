package axs.xatlas;

/**
 * A user employed by a company of the plant.
 */
public class InternalUser extends VisitableUser {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 4092400624623565809L;
}
