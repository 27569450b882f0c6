/*
 * Handles comma-separated text messages from mechatronic locks (alarms, authorization requests and
 * transactions), resolving the lock, card format, card code and user through cached records and
 * the database. Each public handler reads the rest of a ByteStore as text, takes fields by
 * position, records success or the caught error with setParsingError, and leaves its reply in the
 * reader with setCommand before returning null. The lock lookup, the chosen card format and the
 * card codes are cached across calls in the three record fields. Lock timestamps come as a date
 * token followed by a time token, parsed together as one GMT value.
 */
package axs.field.objects.physical;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.MechatronicsLock;
import axs.db.Transaction;
import axs.db.User;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.types.CardKey;
import axs.interfaces.Debugger;
import axs.object.beans.IdentifierBean;
import axs.object.beans.MechatronicsLockBean;
import axs.util.ByteStore;
import axs.util.CommaTokenizer;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.MainLib;
import axs.util.ProxyDebugger;
import axs.util.StringType;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;
import axs.util.time.TimeDelta;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class LockMessageHandler extends ProxyDebugger {

	/**
	 * The formatter is shared by every instance and SimpleDateFormat is not thread-safe, so
	 * dateTime parses under a lock on it; the pattern expects the 6-digit date and the 6-digit
	 * time tokens joined into 12 digits.
	 */
	private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyMMddHHmmss");
	static {
		// GMT makes the lock's clock fields independent of the server's default time zone.
		FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
	}

	private final GenericReader reader;
	/**
	 * Keeps the last lock name and its key; this handler is passed in so the record can log lookup
	 * errors.
	 */
	private final Lock lockRecord = new Lock(this);
	/**
	 * Holds the first mechatronic format found for the reader, so the format ids are searched only
	 * while none has been found.
	 */
	private final CardFormatRecord cardFormatRecord = new CardFormatRecord();
	private final CachedRecord cardCodeRecord = new CachedRecord(6);

	public LockMessageHandler(GenericReader reader) {
		super(reader);
		this.reader = reader;
	}

	/**
	 * The short message code read first is echoed in the alarm confirmation, which is set after
	 * the try block so the lock is acknowledged even when parsing or saving fails.
	 */
	public ByteStore saveAlarm(ByteStore readBuffer) {
		short messageCode = readBuffer.getShort();
		try {
			String input = readBuffer.getByteString(readBuffer.available());
			debug("ALARM(0x"+TextUtils.hex(messageCode)+"): ["+input+"]");
			CommaTokenizer st = new CommaTokenizer(input);
			// Missing fields come back as empty strings, so a short message fails only later, for
			// example when parseInt meets an empty value, and that error is caught below.
			String date = nextToken(st);
			String time = nextToken(st);
			String tbd1 = nextToken(st);
			String tbd2 = nextToken(st);
			String code = nextToken(st);
			String tbd3 = nextToken(st);
			String one = nextToken(st);
			String source = nextToken(st);
			String tbd4 = nextToken(st);
			String tbd5 = nextToken(st);
			String edZone = nextToken(st);
			String uuid = nextToken(st);
			String value = nextToken(st);
			debug("date=["+date+"] time=["+time+"] tbd1=["+tbd1+"] tbd2=["+tbd2+"] code=["+code+"] tbd3=["+tbd3+"] one=["+one+"] src=["+source+"] tbd4=["+tbd4+"] tbd5=["+tbd5+"] ed=["+edZone+"] lock=["+uuid+"] val=["+value+"]");

			MechatronicsLockBean lock = get(uuid);
			// For example a value of "2" gives 485 and "4" gives 486; any value outside 1, 2 and 4
			// gives 0, and only then is the raw value text kept with the event.
			short alarm = lockAlarm(value);
			String alarmValue = alarm==0 ? value : null;
			long tsDate = dateTime(date+time);
			reader.saveEvent(lock, -1, alarm, true, alarmValue, tsDate, null);
			
			reader.setParsingError(null);
		} catch (Throwable t) {
			error(t);
			reader.setParsingError(t);
		}
		reader.setCommand(reader.getFieldProtocol().alarmConfirmMessage(messageCode));
		return null;
	}

	private long dateTime(String string) throws ParseException {
		synchronized(FORMAT) {
			return FORMAT.parse(string).getTime();
		}
	}

	/**
	 * The value is trimmed before parsing; a non-numeric or empty value throws
	 * NumberFormatException to the caller's catch.
	 */
	private short lockAlarm(String value) {
		int alarm = Integer.parseInt(value.trim());
		switch (alarm) {
			case 1: return 5;
			case 2: return 485;
			case 4: return 486;
			default: return 0;
		}
	}

	/**
	 * Replies with a validity window from now minus one delta to now plus another, both taken from
	 * the reader by whether access is denied and by direction; any failure replies with a 0,0
	 * window instead.
	 */
	public ByteStore lockAuthorizationReply(ByteStore readBuffer) {
		try {
			String input = readBuffer.getByteString(readBuffer.available());
			debug("AUTHORIZATION: ["+input+"]");
			CommaTokenizer st = new CommaTokenizer(input);

			String date = nextToken(st);
			String time = nextToken(st);
			String entry = nextToken(st);
			String tbd2 = nextToken(st);
			String code = nextToken(st);
			String tbd3 = nextToken(st);
			String tbd4 = nextToken(st);
			String source = nextToken(st);
			String tbd5 = nextToken(st);

			debug("date=["+date+"] time=["+time+"] entry=["+entry+"] tbd2=["+tbd2+"] code=["+code+"] tbd3=["+tbd3+"] tbd4=["+tbd4+"] src=["+source+"] tbd5=["+tbd5+"]");


			IdentifierBean identifier = reader.getReaderBean();

			// The lock sends "1" for an entry request; the reader bean then decides the direction
			// actually used.
			boolean requestedIsEntryForIdentifier = "1".equalsIgnoreCase(entry.trim());
			boolean isEntry = identifier.isEntry(requestedIsEntryForIdentifier);

			CardFormat format = getLockFormat(identifier);
			if (format == null)
				error("UNABLE TO GET MECHATRONIC CARD-FORMAT.");
			else if (isDeepDebug())
				debug("CARD FORMAT: "+format);

			// Without a mechatronic format the card lookup is skipped, so card stays null and the
			// request counts as denied.
			byte formatId = format==null ? 0 : format.getFormatId();
			CardCode card = format==null ? null : getCardCode(code, formatId);
			User user = null;
			if (card == null)
				error("NO CARD FOUND FOR ["+code+"]["+formatId+"]");
			else if (!card.isEnabled())
				error("CARD IS DISABLED.");
			else {
				if (isDeepDebug())
					debug("CARD: "+card);
				user = getUser(card.getUserId());
				if (isDeepDebug())
					debug("USER: "+user);
			}
			// A missing user does not deny: only a missing or disabled card, or a user that exists
			// but is disabled, does.
			boolean denied = card==null || !card.isEnabled() || user!=null && !user.isEnabled();
			// Example: before 60000 and after 120000 give a window from one minute ago to two
			// minutes ahead.
			long before = reader.getLockMaxDeltaAuthorization(denied, isEntry, true);
			long after = reader.getLockMaxDeltaAuthorization(denied, isEntry, false);
			long now = System.currentTimeMillis();
			long from = now - before;
			long until = now + after;

			if (denied)
				debug("DELTA-KO: {"+new TimeDelta(before)+","+new TimeDelta(after)+"}");
			else
				debug("DELTA-OK: {"+new TimeDelta(before)+","+new TimeDelta(after)+"}");
			reader.setCommand(reader.getFieldProtocol().authorizationLockMessage(from, until));

			reader.setParsingError(null);
		} catch (Throwable t) {
			error(t);
			reader.setParsingError(t);
			reader.setCommand(reader.getFieldProtocol().authorizationLockMessage(0L, 0L));
		}
		return null;
	}

	/**
	 * Returns an empty string instead of throwing when the tokenizer is null or exhausted.
	 */
	private String nextToken(CommaTokenizer st) {
		return st==null ? "" : (st.hasMoreTokens() ? st.nextToken() : "");
	}

	/**
	 * Builds a Transaction from the message, fills zone, anomaly and the raw input as payload, and
	 * stores it; the confirmation with the message code is sent whether or not saving succeeded.
	 */
	public ByteStore saveTransaction(ByteStore readBuffer) {
		short messageCode = readBuffer.getShort();
		try {
			String input = readBuffer.getByteString(readBuffer.available());
			debug("TRANSACTION(0x"+TextUtils.hex(messageCode)+"): ["+input+"]");
			CommaTokenizer st = new CommaTokenizer(input);

			String date = nextToken(st);
			String time = nextToken(st);
			String entry = nextToken(st);
			String tbd2 = nextToken(st);
			String code = nextToken(st);
			String result = nextToken(st);
			String transactionId = nextToken(st);
			String source = nextToken(st);
			String edZone = nextToken(st);
			String tbd3 = nextToken(st);
			String tbd4 = nextToken(st);
			String uuid = nextToken(st);
			String value = nextToken(st);
			debug("date=["+date+"] time=["+time+"] entry=["+entry+"] tbd2=["+tbd2+"] code=["+code+"] res=["+result+"] pass=["+transactionId+"] src=["+source+"] ed=["+edZone+"] tbd3=["+tbd3+"] tbd4=["+tbd4+"] lock=["+uuid+"] val=["+value+"]");

			// Maps the lock's result number to the internal code, for example "81" to 2 and "80"
			// to 487; unknown numbers give 0.
			short transactionResult = lockTransactionResult(result);
			CardFormat format = getLockFormat(reader.getReaderBean());
			byte formatId = format==null ? 0 : format.getFormatId();

			long timestamp = dateTime(date+time);
			CardCode cardCode = getCardCode(code, formatId);
			// No matching card leaves the user id at 0, which anomaly later reports as 1 when
			// nothing else is wrong.
			int userId = cardCode==null ? 0 : cardCode.getUserId();
			/** bean is always available here  */
			MechatronicsLockBean lock = get(uuid);
			int lockId = lock.getId();
			byte typeMask = lock.getTransactionTypeMask();
			// Decided before the transaction is built because the constructor takes it.
			boolean isPerformed = isHappened(transactionId, transactionResult);
			boolean isEntry = lock.isEntry("1".equalsIgnoreCase(entry.trim()));
			Transaction transaction = new Transaction(code, formatId, lockId, timestamp, isEntry, isPerformed, transactionResult, MainLib.getId());
			transaction.setGateId(lockId);
			transaction.setUserId(userId);
			transaction.setTransactionType(typeMask);
			// The raw result number is kept as the parameter next to the mapped code.
			transaction.getParameter().setInt(Integer.parseInt(result.trim()));
			ExtDbType payload = new StringType(input);
			transaction.setPayload(ExtDbTypeUtils.toByteArray(new ExtDbType[]{payload}));

			// Only performed entries are marked as a point when the zone is set.
			boolean isPoint = isEntryVersusForZone(transaction);
			TransactionUtils.setZone(transaction, TransactionUtils.fromLock(lock), isPoint);
			// Anomaly order: 5 when no format, 2 when the format fixes a code length and the code
			// differs (length 8 against a 7-digit code), otherwise the checks in anomaly.
			if (format == null)
				transaction.setParsingAnomaly((byte) 5);
			else if (format.getCardCodeCiphers() > 0 && format.getCardCodeCiphers()!=code.length())
				transaction.setParsingAnomaly((byte) 2);
			else
				transaction.setParsingAnomaly(anomaly(transaction));

			// A failed put throws so it is logged and stored as the parsing error like any other
			// failure.
			if (!Database.get().transaction().put(transaction))
				throw new RuntimeException("UNABLE TO SAVE: "+TransactionList.toString(transaction));
			else
				debug("SAVED: "+TransactionList.toString(transaction));

			reader.setParsingError(null);
		} catch (Throwable t) {
			error(t);
			reader.setParsingError(t);
		}
		reader.setCommand(reader.getFieldProtocol().transactionConfirmMessage(messageCode));
		return null;
	}


	/**
	 * Example: pass "0" means performed and pass "3" does not; with no pass field, codes 2 and 488
	 * to 491 count as performed and every other code, including 0, does not.
	 */
	private boolean isHappened(String transactionId, short result) {
		/**
		 the pass field decides when present, otherwise the result code does */
		if (!TextUtils.isEmpty(transactionId))
			return "0".equalsIgnoreCase(transactionId.trim());
		else
			switch (result) {
				case 2: 	return true;
				case 487: 	return false;
				case 488: 	return true;
				case 489: 	return true;
				case 490: 	return true;
				case 491: 	return true;
				case 492: 	return false;
				case 493: 	return false;
				case 494: 	return false;
				case 495: 	return false;
				case 496: 	return false;
					default: return false;
			}

	}

	/**
	 * Keeps an anomaly already set; else 5 for no format, 7 for a missing terminal or gate, 3 when
	 * the timestamp is in the future or older than the allowed delta, and 1 or 0 by whether a user
	 * was found. Example: with a 300000 ms delta, a transaction ten minutes old gives 3.
	 */
	private byte anomaly(Transaction transaction) {
		if (transaction.getParsingAnomaly() != 0)
			return transaction.getParsingAnomaly();
		if (transaction.getFormatId() == 0)
			return 5;
		else if (transaction.getTerminalId()==0 || transaction.getGateId()==0)
			return 7;
		else {
			long now = System.currentTimeMillis();
			long maxDelta = AcSettings.getLockMaxDeltaTransaction();
			//the lock timestamp must lie within the allowed delta before now
			if (now >= transaction.getTsDate() && transaction.getTsDate() >= now - maxDelta)
				return (byte) ((transaction.getUserId() == 0) ? 1 : 0);
			else
				return 3;
		}
	}



	/**
	 * Never returns null: an unknown name or a failed lookup yields the bean of a new
	 * MechatronicsLock.
	 */
	private MechatronicsLockBean get(String uuid) {
		try {
			MechatronicsLock lock = lockRecord.getByName(uuid);
			return lock == null ? new MechatronicsLock().getBean() : lock.getBean();
		} catch (Throwable t) {
			error(t);
			return new MechatronicsLock().getBean();
		}
	}

	/**
	 * Card codes are looked up by code and format id together; errors are logged and give null.
	 */
	private CardCode getCardCode(String code, byte formatId) {
		try {
			CardKey key = new CardKey(code, formatId);
			return (CardCode) cardCodeRecord.getRecord(key);
		} catch (Throwable t) {
			error(t);
			return null;
		}
	}

	private User getUser(int iUserId) {
		try {
			// Ids of zero or below mean no user and skip the database.
			if (iUserId <= 0)
				return null;
			else {
				Integer userId = new Integer(iUserId);
				return (User)Database.get().user().get(userId);
			}
		} catch (Throwable t) {
			error(t);
			return null;
		}
	}

	/**
	 if it is zone to zone provides point instead of true entrance/exit */
	private boolean isEntryVersusForZone(Transaction transaction) {
		return transaction!=null && transaction.isTransactionPerformed() && transaction.isEntry();
	}

	/**
	 * On a cache miss the primary format ids are searched before the secondary ones; the result is
	 * stored even when null, and a null entry makes the next call search again.
	 */
	private CardFormat getLockFormat(IdentifierBean bean) {
		CardFormat format = cardFormatRecord.get();
		if (format == null) {
			format = getLockFormat(bean.getFormatIds());
			if (format == null) {
				format = getLockFormat(bean.getSecondFormatIds());
			}

			format = cardFormatRecord.set(format);
		}
		return format;
	}

	private CardFormat getLockFormat(byte formatIds[]) {
		// Returns the first matching format in array order.
		for (int i=0;i<formatIds.length;i++) {
			CardFormat format = DbUtils.getCardFormat(formatIds[i]);
			// 17: mechatronic technology
			if ( format != null && format.getTechnologyType() == 17)
				return format;
		}
		return null;
	}

	private short lockTransactionResult(String value) {
		return resultCodes(Integer.parseInt(value.trim()));
	}

	/**
	 * Results 80 to 90 map to 487 to 496 in order, except 81, which maps to 2; anything else maps
	 * to 0.
	 */
	private short resultCodes(int value) {
		switch (value) {
			case 80: 	return 487;
			case 81:	return 2;
			case 82: 	return 488;
			case 83: 	return 489;
			case 84: 	return 490;
			case 85:	return 491;
			case 86:	return 492;
			case 87:	return 493;
			case 88:	return 494;
			case 89:	return 495;
			case 90:	return 496;
			default: return 0;
		}
	}


	/**
	 * Holds one format and reloads it by its key whenever the cache reports changed data, so edits
	 * to the format are picked up.
	 */
	static class CardFormatRecord extends CachedRecord {
		private CardFormat record;
		public CardFormatRecord() {
			super(7);
		}

		public CardFormat get() {
			if (record==null)
				return null;
			else if (isDataChanged())
				record = (CardFormat) getRec(record.getRecordKey());
			return record;
		}

		public CardFormat set(CardFormat b) {
			this.record = b;
			return b;
		}
	}


	/**
	 * Resolves lock names to keys through the secondary key and caches the last pair; lookups run
	 * under the record's lock.
	 */
	static class Lock extends CachedRecord {

		private final Debugger debugger;
		private Object cachedKey;
		private String cachedLock;
		public Lock(Debugger debugger) {
			super(50);
			this.debugger = debugger;
		}

		public MechatronicsLock getByName(String lockName) throws RemoteException {
			synchronized (getLock()) {
				Object key = getKey(lockName);
				if (key == null) {
					debugger.error("UNABLE TO GET KEY: "+lockName+" "+this);
					return null;
				} else  {
					MechatronicsLock lock = (MechatronicsLock) getRecord(key);
					if (lock == null)
						debugger.error("UNABLE TO GET LOCK FOR KEY: "+key+" "+this);
					return lock;
				}
			}
		}

		/**
		 * The cached key is reused only for the same name with no data change; otherwise the
		 * database is asked, a missing key triggers update() when no key was cached yet or reset()
		 * otherwise, and the result is cached, null included.
		 */
		private Object getKey(String lockName) throws RemoteException {

			if (TextUtils.equals(lockName, cachedLock) && !isDataChanged())
				return cachedKey;
			else
				cachedLock = lockName;

			Object key = Database.get().mechatronicLock().getKeyBySecondaryKey(lockName);
			if (key == null)
				if (cachedKey == null)
					update();
				else
					reset();

			cachedKey = key;
			return key;
		}

		@Override
		public String getString() {
			// Adds the cached name and key to the base description.
			return super.getString()+",cached.key="+cachedKey+",cached.lock="+cachedLock;
		}
	}



}
