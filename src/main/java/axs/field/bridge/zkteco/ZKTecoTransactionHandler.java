/*
 * Turns a ZKTeco attendance event into a stored Transaction. It resolves the card key from the
 * card code or the user id, keeps part of the code sized by the format's cipher count, and fills
 * the transaction. It then runs apbManagementOnReceivedLegacyTransactions and adds the
 * transaction. Any failure is logged and reported as false.
 */
package axs.field.bridge.zkteco;

import axs.db.CardCodeMapper;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.remote.RemoteStore;
import axs.db.types.AlarmUtils;
import axs.db.types.CardKey;
import axs.field.bridge.legacy.DummyLegacyTransactionHandler;
import axs.util.ArrayUtils;
import axs.util.Strings;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public class ZKTecoTransactionHandler extends DummyLegacyTransactionHandler {

	private final ZKTecoDevice device;

	public ZKTecoTransactionHandler(ZKTecoDevice device) {
		super(device);
		this.device = device;
	}

	@Override
	protected ZKTecoDevice getDevice() {
		return device;
	}

	/**
	 * With no code, looks up the user's card keys through CardCodeMapper using the device's format
	 * ids and takes the first one. With a code, tries each nonzero format id in filter order, and
	 * the first key present in the remote card-code store wins. Returns null when nothing matches,
	 * and also logs an error when a code was given.
	 */
	private CardKey from(String code, int userId) throws RemoteException {
		byte fmts[] = getDevice().getFormatIdCardRecordFilterParameters()
				.getFormatIdArray();
		if (TextUtils.isEmpty(code)) {
			CardKey keys[] = CardCodeMapper.from(this, userId,
					device.getFormatdIds());
			return ArrayUtils.isEmpty(keys) ? null : keys[0];
		} else {
			final String id = "from(" + code + "," + userId + ")";
			RemoteStore remoteStore = Database.get().cardcode();
			for (byte b : fmts) {
				if (b != 0) {
					CardKey key = new CardKey(code, b);
					if (remoteStore.isRecordPresent(key)) {
						debug(id + ": " + key);
						return key;
					}
				}
			}
			error(id + ": [No CardCode!]");
			return null;
		}
	}

	public boolean addTransaction(String cardCode, int user, long when,
			boolean isEntry, boolean performed, short alarm,
			boolean localAuthorization) {
		try {
			debug("addTransaction('" + cardCode + "'," + user + ","
					+ TextUtils.getPreciseTime(when) + ","
					+ (isEntry ? "entry" : "exit") + ","
					+ (performed ? "performed" : "not-performed") + ","
					+ AlarmUtils.getAlarmString(alarm) + ","
					+ (localAuthorization ? "local-authorization"
							: "remote-authorization") + ")");
			CardKey ck = from(cardCode, user);
			// A missing card key ends the call with false before any transaction is built.
			if (ck == null) {
				return false;
			}
			byte fmt = ck.getFormatId();
			byte ciphers = getCodeCyphers(fmt);
			// Strings.right keeps the right-hand part of the card code, sized by the cipher count
			// of its format.
			String code = Strings.right(ck.getCode(), ciphers);
			debug("Code[formatId=" + fmt + ",ciphers=" + ciphers + "] = [" + code + "]");
			Transaction t = getTransaction(code, fmt, when, isEntry, performed,
					alarm, localAuthorization);
			// The user id is set before fillTransaction, so the filling step can see it.
			t.setUserId(user);
			fillTransaction(t, false);
			apbManagementOnReceivedLegacyTransactions(t);
			return addTransaction(t);
		} catch (Throwable t) {
			error(t);
			return false;
		}

	}

}
