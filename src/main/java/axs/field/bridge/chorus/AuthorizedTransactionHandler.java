package axs.field.bridge.chorus;

import axs.field.bridge.TransactionHandler;
import axs.util.ByteStore;

/**
 * A transaction handler that also answers the online authorization requests of the device.
 */
public interface AuthorizedTransactionHandler extends TransactionHandler {

	/**
	 * Decides the authorization request of the message and sends the reply to the device.
	 */
	void handleAuthorization(ByteStore message);
}
