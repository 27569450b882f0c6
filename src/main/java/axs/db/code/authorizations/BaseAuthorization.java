package axs.db.code.authorizations;

import axs.db.CardAuthorizations;
import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ControlUtils;
import axs.interfaces.CardController;

/**
 * Base rule of the authorization of a credential, checked before the authorizations of its group.
 */
public abstract class BaseAuthorization {

	/** The user is disabled. */
	public static final short USER_DISABLED = 53;

	/** The transit is out of the validity of the user. */
	public static final short USER_OUT_OF_VALIDITY = 55;

	/**
	 * @return ControlUtils.ACCESS_GRANTED or the code of the failure
	 */
	public abstract short accessGranted(Transaction transaction, CardAuthorizations credential, User user, CardController controller);

	/**
	 * @return ControlUtils.ACCESS_GRANTED when the user (if any) is enabled and valid at time now
	 */
	public static short checkUser(long now, User user) {
		// With no user there is nothing to check, so access is granted.
		if (user == null)
			return ControlUtils.ACCESS_GRANTED;
		// This is checked before the range, so a disabled user gets 53 even when out of validity.
		if (!user.isEnabled())
			return USER_DISABLED;
		if (!user.checkRange(now))
			return USER_OUT_OF_VALIDITY;
		return ControlUtils.ACCESS_GRANTED;
	}

	public String toString() {
		return getClass().getSimpleName();
	}
}
