package axs.db.code.authorizations;

import axs.db.CardAuthorizations;
import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;

/**
 * Base rule that always lets the group be checked, provided the user is valid at the time of the
 * transit.
 */
public class BMAlways extends BaseAuthorization {

	public short accessGranted(Transaction transaction, CardAuthorizations credential, User user, CardController controller) {
		// With no transaction, the user is checked at the current time instead of the transit
		// time.
		return checkUser(transaction == null ? System.currentTimeMillis() : transaction.getTsDate(), user);
	}
}
