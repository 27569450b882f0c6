package axs.field.bridge.tla;

import axs.db.Transaction;
import axs.db.types.ControlUtils;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.legacy.MsgUtils;
import axs.util.ByteStore;

import java.rmi.RemoteException;

/**
 * Parses the transactions of a 'c'/'C' reply. After code and address each record holds the
 * direction ('A' entry, 'B' exit), the card code in the total digits of the device's format,
 * the date and time as yymmddhhmmss and '1' when the transit was made, else '0'.
 */
public class TlaTransactionHandler extends LegacyTransactionHandler {

	/**
	 * Records start after the code and address bytes of the reply.
	 */
	private static final int START_DATA = 2;

	/** Direction, date and time, transit flag. */
	private static final int SHELL_LEN = 14;

	private final TlaLike tla;

	public TlaTransactionHandler(TlaLike tla) {
		super(tla);
		this.tla = tla;
	}

	@Override
	protected int getTransactionStartData() {
		return START_DATA;
	}

	@Override
	protected BasicLegacyDevice getDevice() {
		return tla;
	}

	@Override
	protected boolean hasTransactions(ByteStore store, int maxPos) {
		// Strictly less, because a record holds 1 + 12 + 1 = 14 shell bytes plus at least one card
		// digit.
		return store.getPosition() + SHELL_LEN < maxPos;
	}

	@Override
	protected Transaction parseTransaction(ByteStore data, int maxPos) throws RemoteException {
		int ciphers = getTotalCyphers();
		// With no format digits, or too few bytes left, the rest of the reply is skipped so no
		// partial record is read as a new one.
		if (ciphers <= 0 || data.getPosition() + SHELL_LEN + ciphers > maxPos) {
			error("TRUNCATED TRANSACTION AT " + data.getPosition() + " OF " + maxPos);
			data.seek(maxPos);
			return null;
		}
		boolean entry = data.getByte() == 'A';
		String code = data.getByteString(ciphers);
		int yy = MsgUtils.getNumber(data);
		int mo = MsgUtils.getNumber(data);
		int dd = MsgUtils.getNumber(data);
		int hh = MsgUtils.getNumber(data);
		int mi = MsgUtils.getNumber(data);
		int ss = MsgUtils.getNumber(data);
		boolean performed = data.getByte() == '1';
		// The two-digit year is taken as 2000 plus yy.
		long time = getDate(2000 + yy, mo, dd, hh, mi, ss);
		debug("Incoming code is: [" + code + "] entry=" + entry + " performed=" + performed);
		return getTransaction(code, time, entry, performed, ControlUtils.ACCESS_GRANTED, true);
	}
}
