package axs.field.daemon.apb.interfaces;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;

/**
 * The anti-passback rules applied by an APB server.
 */
public interface IApbControls {

	/**
	 * Checks an access.
	 *
	 * @param withUnknown whether a user in an unknown zone is accepted
	 * @return the control result code (0 granted)
	 */
	public short accessGranted(IApbServer server, Transaction transaction, User user, CardController controller, boolean withUnknown);

	/**
	 * Updates what the rules keep about the user after an access with the given result.
	 *
	 * @return true when something changed
	 */
	public boolean performControlModify(IApbServer server, Transaction transaction, User user, CardController controller, boolean local, short result);

}
