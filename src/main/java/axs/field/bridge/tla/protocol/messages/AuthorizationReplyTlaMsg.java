package axs.field.bridge.tla.protocol.messages;

import axs.db.Transaction;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.Result;

/**
 * Answers an authorization request of the device (code 'd'): '1' to open the gate or '0' to
 * refuse, 'A' for entry or 'B' for exit, then the result code in three digits.
 */
public class AuthorizationReplyTlaMsg extends GenericTlaMsg {

	private final LegacyDeviceBean bean;
	private final Transaction transaction;

	public AuthorizationReplyTlaMsg(LegacyDeviceBean bean, Transaction transaction) {
		this.bean = bean;
		this.transaction = transaction;
	}

	@Override
	public byte getCodeMessage() {
		return 'd';
	}

	@Override
	protected String getData(LegacyDeviceBean b) {
		// The result is kept to three digits: -5 is sent as "005" and 1234 as "234".
		int result = Math.abs(transaction.getResult()) % 1000;
		String r = (result < 100 ? "0" : "") + (result < 10 ? "0" : "") + result;
		return (Result.isTransactionAuthorized(transaction) ? "1" : "0") + (transaction.isEntry() ? "A" : "B") + r;
	}

	@Override
	protected ByteStore createMessage(LegacyDeviceBean b, boolean broadcast) {
		// Without a bean from the caller, the one given at construction addresses the reply.
		return super.createMessage(b == null ? bean : b, broadcast);
	}
}
