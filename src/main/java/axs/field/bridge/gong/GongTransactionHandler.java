/*
 * Turns the reply data of a request for the device's oldest transaction into a Transaction.
 * Reading starts at the reply data position of the received frame. hasTransactions checks that a
 * whole record fits before maxPos. parseTransaction then reads the direction byte, six date and
 * time fields and the card code.
 */
package axs.field.bridge.gong;

import axs.db.Transaction;
import axs.db.types.ControlUtils;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.gong.protocol.messages.GongMsg;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.legacy.MsgUtils;
import axs.util.ByteStore;

import java.rmi.RemoteException;

/**
 * Parses the transaction of a GongGetFirstTransaction reply: direction ('0' entry, '1' exit),
 * date and time as yymmddhhmmss, then the card code up to the end of the data.
 */
public class GongTransactionHandler extends LegacyTransactionHandler {

	/** Direction, date and time. */
	private static final int SHELL_LEN = 13;

	private final BaseGong gong;

	public GongTransactionHandler(BaseGong gong) {
		super(gong);
		this.gong = gong;
	}

	@Override
	protected int getTransactionStartData() {
		return GongMsg.DATA_POSITION;
	}

	@Override
	protected BasicLegacyDevice getDevice() {
		return gong;
	}

	@Override
	protected boolean hasTransactions(ByteStore store, int maxPos) {
		// The comparison is strict. With the position at 4 and maxPos 17 (exactly the 13-byte
		// shell), the result is false, so a record needs at least one byte of card code.
		return store.getPosition() + SHELL_LEN < maxPos;
	}

	@Override
	protected Transaction parseTransaction(ByteStore data, int maxPos) throws RemoteException {
		// Any byte other than '0' counts as an exit.
		boolean entry = data.getByte() == '0';
		int yy = MsgUtils.getNumber(data);
		int mo = MsgUtils.getNumber(data);
		int dd = MsgUtils.getNumber(data);
		int hh = MsgUtils.getNumber(data);
		int mi = MsgUtils.getNumber(data);
		int ss = MsgUtils.getNumber(data);
		// The card code takes every byte left before maxPos, so its length is whatever remains
		// after the shell.
		String code = data.getByteString(maxPos - data.getPosition());
		debug("Incoming code is: [" + code + "] entry=" + entry);
		// The year is read as two digits and offset by 2000, so years before 2000 can't be
		// expressed. Every transaction is reported as access granted.
		return getTransaction(code, getDate(2000 + yy, mo, dd, hh, mi, ss), entry, true, ControlUtils.ACCESS_GRANTED, true);
	}
}
