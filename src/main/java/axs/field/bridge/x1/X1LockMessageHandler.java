/*
 * Turns comma-separated lock messages into stored records: saveAlarm builds an alarm event for the
 * device, and saveTransaction builds a Transaction for the transaction store. Both read fields by
 * position and parse the concatenated date and time tokens as GMT. Both resolve the lock by name
 * through the Lock cache, which keeps the last name-to-key lookup. Transactions also resolve the
 * card format of technology type 17 once through CardFormatRecord, look up the card code for a
 * user id, and classify a parsing anomaly before saving.
 */
package axs.field.bridge.x1;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.MechatronicsLock;
import axs.db.Transaction;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.types.CardKey;
import axs.interfaces.Debugger;
import axs.object.beans.MechatronicsLockBean;
import axs.util.CommaTokenizer;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.MainLib;
import axs.util.ProxyDebugger;
import axs.util.StringType;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class X1LockMessageHandler extends ProxyDebugger {

	/**
	 * Serves as this handler's debugger through the superclass, supplies the format filter
	 * parameters, and receives alarm events through saveEvent.
	 */
	private final X1 device;

	/**
	 * SimpleDateFormat is not thread-safe, so dateTime synchronizes on this shared instance; the
	 * pattern expects the date token immediately followed by the time token, 14 digits in all.
	 */
	private final static SimpleDateFormat FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");

	static {
		// Fixing GMT makes the parsed epoch milliseconds independent of the host's default time
		// zone.
		FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
	}

	public X1LockMessageHandler(X1 device) {
		super(device);
		this.device = device;
	}

	/**
	 * Parsing e salvataggio dell'allarme
	 */

	public void saveAlarm(String message) throws RemoteException, ParseException {
		// Fields are positional; any missing token becomes an empty string, so a missing event
		// token makes lockAlarm throw NumberFormatException.
		CommaTokenizer tokenizer = new CommaTokenizer(message);
		String date = nextToken(tokenizer);
		String time = nextToken(tokenizer);
		String d = nextToken(tokenizer);
		String tbd1 = nextToken(tokenizer);
		String tbd2 = nextToken(tokenizer);
		String event = nextToken(tokenizer);
		String zero = nextToken(tokenizer);
		String src = nextToken(tokenizer);
		String tbd3 = nextToken(tokenizer);
		String tbd4 = nextToken(tokenizer);
		String tbd5 = nextToken(tokenizer);
		String lockName = nextToken(tokenizer);
		debug("date=[" + date + "] time=[" + time + "] D=[" + d + "] tbd1=[" + tbd1 + "]" + " tbd2=[" + tbd2 + "]" + " event=[" + event + "] zero=[" + zero + "] src=[" + src + "]" + " tbd3=[" + tbd3 + "] tbd4=[" + tbd4 + "] tbd5=[" + tbd5 + "] lock=[" + lockName + "] ");
		// get never returns null: an unknown lock or a lookup error yields the bean of an empty
		// MechatronicsLock.
		MechatronicsLockBean bean = get(lockName);
		short lockAlarm = lockAlarm(event);
		// Mapped events carry no text, while an unmapped event code keeps its raw token as text
		// under alarm id 0.
		String alarmText = lockAlarm == 0 ? event : null;
		long dateTime = this.dateTime(date + time);
		ExtDbType[] types = null;
		// Saving is refused only when both the alarm store and the event store are full; the
		// exception reports the raw message to the caller.
		if (Database.get().alarm().isFull() && Database.get().event().isFull()) {
			throw new RuntimeException("UNABLE TO SAVE ALARM: " + message);
		}
		this.device.saveEvent(bean, -1, lockAlarm, true, alarmText, dateTime, types);
	}

	private long dateTime(String date) throws ParseException {
		synchronized (FORMAT) {
			return FORMAT.parse(date).getTime();
		}
	}

	private short lockAlarm(String event) {
		// The code is trimmed first, so " 51" maps to 485, while an unlisted value such as 52 maps
		// to 0.
		switch (Integer.parseInt(event.trim())) {
		case 50:
			return 5;
		case 51:
			return 485;
		case 53:
			return 486;
		default:
			return 0;
		}
	}

	private String nextToken(CommaTokenizer tokenizer) {
		// A null or exhausted tokenizer yields an empty string, so short messages never throw
		// here.
		return tokenizer != null && tokenizer.hasMoreTokens() ? tokenizer.nextToken() : "";
	}

	static class Lock extends CachedRecord {

		private final Debugger debugger;

		private String cachedLock;
		private Object cachedKey;

		public Lock(Debugger debugger) {
			super(50);
			this.debugger = debugger;
		}

		public MechatronicsLock getByName(String name) throws RemoteException {
			// Holding the cache lock keeps cachedLock, cachedKey and the record read consistent
			// when several threads resolve locks at once.
			synchronized (getLock()) {
				Object key = getKey(name);
				if (key == null) {
					debugger.error("UNABLE TO GET KEY: " + name + " " + this);
					return null;
				}
				MechatronicsLock rec = (MechatronicsLock) getRecord(key);
				if (rec == null) {
					debugger.error("UNABLE TO GET LOCK FOR KEY: " + key + " " + this);
				}
				return rec;
			}
		}

		private Object getKey(String name) throws RemoteException {
			// The cached key is reused only for the same name while the cached data is unchanged;
			// a name that found no key is remembered with a null key and keeps returning null
			// until the data changes.
			if (TextUtils.equals(name, cachedLock) && !isDataChanged()) {
				return this.cachedKey;
			} else {
				cachedLock = name;
				Object key = Database.get().mechatronicLock().getKeyBySecondaryKey(name);
				if (key == null) {
					// When no key is found, update() runs if there was no previous key, otherwise
					// reset() runs.
					if (cachedKey == null) {
						update();
					} else {
						reset();
					}
				}
				cachedKey = key;
				return cachedKey;
			}
		}

		@Override
		public String getString() {
			return super.getString() + "," + "cached.key=" + cachedKey + "," + "cached.lock=" + this.cachedLock;
		}
	}

	/**
	 * Parsing e salvataggio del transito
	 * 
	 * @throws RemoteException
	 * 
	 */

	public void saveTransaction(String message) throws RemoteException, ParseException {
		// Fields are positional, as in saveAlarm; a missing result token makes
		// lockTransactionResult throw NumberFormatException.
		CommaTokenizer tokenizer = new CommaTokenizer(message);
		String date = nextToken(tokenizer);
		String time = nextToken(tokenizer);
		String entry = nextToken(tokenizer);
		String reason = nextToken(tokenizer);
		String code = nextToken(tokenizer);
		String result = nextToken(tokenizer);
		String pass = nextToken(tokenizer);
		String src = nextToken(tokenizer);
		String ed = nextToken(tokenizer);
		String utc = nextToken(tokenizer);
		String daylight = nextToken(tokenizer);
		String lockName = nextToken(tokenizer);

		debug("date=[" + date + "] time=[" + time + "] entry=[" + entry + "] reason=[" + reason + "] code=[" + code + "] res=[" + result + "] pass=[" + pass + "] src=[" + src + "] ed=[" + ed + "] utc=[" + utc + "] daylight=[" + daylight + "] lock=[" + lockName + "] ");

		short lockTransactionResult = lockTransactionResult(result);
		// set stores even a null result, so the search over format ids repeats on every message
		// until a matching format exists.
		CardFormat lockFormat = getLockFormat(device.getFormatIdCardRecordFilterParameters((short) 0, 0));
		// Format id 0 marks a missing lock format; the anomaly check below then records 5.
		byte formatId = lockFormat == null ? 0 : lockFormat.getFormatId();

		long dateTime = this.dateTime(date + time);
		CardCode cardCode = getCardCode(code, formatId);

		// A card code not found for this code and format, or a failed lookup, leaves the user id
		// at 0, which anomaly reports as 1.
		int userId = cardCode == null ? 0 : cardCode.getUserId();
		MechatronicsLockBean bean = get(lockName);

		int id = bean.getId();
		byte transactionTypeMask = bean.getTransactionTypeMask();
		boolean happened = isHappened(pass, lockTransactionResult);
		// The lock bean turns the raw entry flag into the stored direction; only the token "1"
		// counts as entry.
		boolean entry2 = bean.isEntry("1".equalsIgnoreCase(entry.trim()));

		Transaction transaction = new Transaction(code, formatId, id, dateTime, entry2, happened, lockTransactionResult, MainLib.getId());

		transaction.setGateId(id);
		transaction.setUserId(userId);
		transaction.setTransactionType(transactionTypeMask);
		// The raw numeric result is kept as the parameter, alongside the mapped result code.
		transaction.getParameter().setInt(Integer.parseInt(result.trim()));
		transaction.setPayload(ExtDbTypeUtils.toByteArray(new ExtDbType[] { new StringType(message) }));
		boolean entryVersusForZone = isEntryVersusForZone(transaction);
		TransactionUtils.setZone(transaction, TransactionUtils.fromLock(bean), entryVersusForZone);

		// Precedence: a missing format gives 5; otherwise a code length differing from a positive
		// cipher count gives 2; otherwise anomaly decides.
		if (lockFormat == null) {
			transaction.setParsingAnomaly((byte) 5);
		} else if (lockFormat.getCardCodeCiphers() > 0 && lockFormat.getCardCodeCiphers() != code.length()) {
			transaction.setParsingAnomaly((byte) 2);
		} else {
			transaction.setParsingAnomaly(this.anomaly(transaction));
		}

		// A rejected put throws, so the caller sees the failure.
		if (Database.get().transaction().put(transaction)) {
			debug("SAVED: " + TransactionList.toString(transaction));
		} else {
			throw new RuntimeException("UNABLE TO SAVE: " + TransactionList.toString(transaction));
		}
	}

	/**
	 * With a pass token present, only "0" counts as happened. With an empty token, the mapped
	 * result decides: 81 maps to 2 and gives true, 80 maps to 487 and gives false.
	 */
	private boolean isHappened(String pass, short lockTransactionResult) {
		if (TextUtils.isEmpty(pass)) {
			switch (lockTransactionResult) {
			case 487:
			case 492:
			case 493:
			case 494:
			case 495:
			case 496:
				return false;
			case 2:
			case 488:
			case 489:
			case 490:
			case 491:
				return true;
			default:
				return false;
			}
		} else {
			return "0".equalsIgnoreCase(pass.trim());
		}
	}

	private byte anomaly(Transaction transaction) {
		// Checks run in a fixed order and the first match wins: an existing anomaly, then 5, 7, 3
		// and 1.
		if (transaction.getParsingAnomaly() != 0) {
			return transaction.getParsingAnomaly();
		}

		if (transaction.getFormatId() == 0) {
			return 5;
		}

		if (transaction.getTerminalId() == 0 || transaction.getGateId() == 0) {
			return 7;
		}

		long now = System.currentTimeMillis();
		long delta = AcSettings.getLockMaxDeltaTransaction();
		// The timestamp must lie between now minus the configured delta and now. With a delta of
		// 60000 ms, a transaction from two minutes ago, or any future timestamp, gives 3.
		if (now < transaction.getTsDate() || transaction.getTsDate() < (now - delta)) {
			return 3;
		}

		if (transaction.getUserId() == 0) {
			return 1;
		}
		return 0;
	}

	private MechatronicsLockBean get(String name) {
		try {
			MechatronicsLock rec = lockRecord.getByName(name);
			return rec == null ? new MechatronicsLock().getBean() : rec.getBean();
		} catch (Throwable ex) {
			// Errors are logged and swallowed, so saving goes on with an empty bean.
			error(ex);
		}
		return new MechatronicsLock().getBean();
	}

	private CardCode getCardCode(String code, byte formatId) {
		try {
			CardKey key = new CardKey(code, formatId);
			return (CardCode) this.cardCodeRecord.getRecord(key);
		} catch (Throwable ex) {
			// Lookup errors are logged and produce null, which leads to user id 0.
			error(ex);
		}
		return null;
	}

	private boolean isEntryVersusForZone(Transaction transaction) {
		return transaction != null && transaction.isTransactionPerformed() && transaction.isEntry();
	}

	private short lockTransactionResult(String result) {
		// Results 80 to 90 map to the codes below; any other number maps to 0.
		switch (Integer.parseInt(result.trim())) {
		case 80: // 0x0050
			return 487;
		case 81: // 0x0051
			return 2;
		case 82: // 0x0052
			return 488;
		case 83: // 0x0053
			return 489;
		case 84: // 0x0054
			return 490;
		case 85: // 0x0055
			return 491;
		case 86: // 0x0056
			return 492;
		case 87: // 0x0057
			return 493;
		case 88: // 0x0058
			return 494;
		case 89: // 0x0059
			return 495;
		case 90: // 0x005A
			return 496;
		default:
			return 0;
		}
	}

	private CardFormat getLockFormat(FormatIdCardRecordFilterParameters params) {
		CardFormat record = this.cardFormatRecord.get();
		if (record == null) {
			CardFormat set = getLockFormat(params.getFormatIdArray());
			return this.cardFormatRecord.set(set);
		} else {
			return record;
		}
	}

	private CardFormat getLockFormat(byte[] values) {
		// The first format id in filter order whose format has technology type 17 wins; null means
		// none matched.
		for (int i = 0; i < values.length; i++) {
			CardFormat rec = DbUtils.getCardFormat(values[i]);
			if (rec != null && rec.getTechnologyType() == 17) {
				return rec;
			}
		}
		return null;
	}

	private final CardFormatRecord cardFormatRecord = new CardFormatRecord();

	/**
	 * Holds a single format and, once the cached data changes, reloads it by its record key.
	 */
	static class CardFormatRecord extends CachedRecord {

		private CardFormat record;

		public CardFormatRecord() {
			super(7);
		}

		public CardFormat get() {
			if (this.record == null) {
				return null;
			}
			if (isDataChanged()) {
				this.record = (CardFormat) getRec(this.record.getRecordKey());
			}
			return this.record;
		}

		public CardFormat set(CardFormat record) {
			this.record = record;
			return this.record;
		}
	}

	/**
	 * The lock cache reports its errors through this handler, which is its Debugger.
	 */
	private final Lock lockRecord = new Lock(this);
	private final CachedRecord cardCodeRecord = new CachedRecord(6);

}
