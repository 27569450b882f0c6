/*
 * Turns device transaction strings into Transaction objects and builds the reverse string from a
 * Transaction. A record begins with hour and minute digits, plus seconds when the device reports
 * them, then a type character that selects the handling. Entry and exit records are parsed into a
 * transaction directly. An anomaly record is held in instance state until the next '4' record adds
 * its reason code, so records must be fed in device order. Slave addresses at the end of a record
 * are resolved against a cache of devices that share this device's IP address.
 */
package axs.field.bridge.tmc.transaction;

import axs.db.LegacyDevice;
import axs.db.Transaction;
import axs.db.store.CachedFilteredRecords;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.tmc.TransactionParser;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.TraxValue;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.Result;
import axs.util.StringType;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.exception.InvalidParametersException;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionUtils;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;

/**
 * Subclasses supply the reason width, the code-completeness flag and the base parsing used by
 * getRequest. The pending-anomaly field makes an instance depend on the order of its calls.
 */
abstract class SimpleTransactionParser extends BatchTransactionHandler implements TransactionParser {

	/**
	 * Index of the type character after "hhmmss". Callers subtract 2 when the device omits
	 * seconds.
	 */
	private static final int TRANSACTION_TYPE_POSITION = 6;
	private static final int TRANSACTION_REASON_POSITION = TRANSACTION_TYPE_POSITION + 1;

	/**
	 * Cache of device records limited by IpMapRecordFilter. It is scanned on each slave-address
	 * lookup.
	 */
	private final CachedFilteredRecords terminals;
	private final boolean checkProperties;
	
	/**
	 * Transaction parsed from a '2' or '3' record that waits for its '4' completion. Any other
	 * record type clears it.
	 */
	private Transaction anomaly = null;
	
	/**
	 * Reason codes carried by a '4' record, mapped to result values in getResult.
	 */
	private static final int AC_NOT_HAPPENED = 1;
	private static final int AC_DOOR_NOT_CLOSED = 2;
	private static final int AC_MANUAL_OPEN = 3;
	private static final int AC_CARD_NOT_VALID = 33;	
	private static final int ACCESS_DENIED = 34;
	private static final int USER_DISABLED = 35;
	private static final int CARD_DISABLED = 36;
	private static final int INVALID_DATE_TIME = 37;
	private static final int WRONG_AUTHORIZATION = 38;
	private static final int OUT_OF_TIME_PERIOD = 39;
	private static final int CARD_NOT_IN_RANGE = 40;
	private static final int NO_AUTHORIZATION_GROUP = 41;
	private static final int NO_TIME_MODEL = 42;
	private static final int NO_TERMINAL_ID = 43;
	private static final int WRONG_PIN_CODE = 44;
	private static final int DAY_NOT_VALID = 45;
	private static final int MISSING_TABLE = 46;
	private static final int WRONG_EDITION = 48;
	private static final int WRONG_REASON = 49;
	private static final int WRONG_BADGE_LENGTH = 50;

	
	SimpleTransactionParser(Trax t) {
		super(t);
		checkProperties = trax.getTraxSettings().isTransactionPropertiesCheck();
		terminals = new CachedFilteredRecords(30, new IpMapRecordFilter());
	}
	
/**
 * Returns true only if the property check passes. Invalid values are reported and any other
 * failure is logged; both give false.
 */
@Override
public final boolean isParsingSupported(String t, TraxValue[] traxValues) {
	try {
		check(traxValues);
		return true;
	}
	catch (InvalidParametersException ex) {
		report(ex.getMessage());
	}
	catch (Throwable er) {
		error(er);
	}
	return false;
}

	@Override
	public final TransactionDisplay parseTransaction(String s, TraxValue[] traxVals, DateTime dt, boolean live) 
	throws RemoteException, InvalidParametersException {
		return simpleParseTransaction(s, traxVals, dt, live);
	}
	
	protected abstract TransactionDisplay getBaseParsing(String s)
	throws RemoteException, InvalidParametersException; 
	
	/**
	 * Returns null when base parsing yields nothing or anything throws. The result is attached to
	 * the display before the request is built.
	 */
	public final TransactionRequest getRequest(String s, Result r) {
		try { 
			TransactionDisplay td = getBaseParsing(s);
			if (td != null && r != null) {
				td.setResult(r);
			}

			Transaction t = (td == null) ? null : td.transaction;
			if (t == null) {
				return null;
			}
			boolean real = trax.isExternalServerSendIds();
			TransactionRequest tr = 
				new TransactionRequest(t, trax.getTraxDeviceBean().getAcronym(), r, real);
			TransactionUtils.setUser(this, tr, t.getUserId(), real);
			return tr;
		}
		catch (Throwable er) {
			error(er);
			return null;
		}
	}

	protected abstract int getTransactionReasonCyphers();
	
	/**
	 * Always writes seconds, even for devices whose incoming records lack them. The output is
	 * hour, minute, second, then "1" for entry or "0" for exit, then the reason and card code
	 * padded to their configured widths.
	 */
	public final String getTransaction(Transaction t, TraxValue[] traxVals) {
		try {
			DateTime dt = new DateTime(t.getTsDate());
			String h = TraxUtils.pad(dt.getHour());
			String m = TraxUtils.pad(dt.getMinute());
			String s = TraxUtils.pad(dt.getSecond());
			String i = (t.isEntry()) ? "1" : "0";
			String r = TraxUtils.pad(t.getReasonCode(), getTransactionReasonCyphers());
			String c = TraxUtils.pad(t.getCleanCardCode(), getCodeCyphers());
			return  h + m + s + i + r + c;
		}
		catch (Throwable er) {
			error(er);
			return "";
		}
	}
	
	/**
	 * The low nibble of tag "01" decides the layout: 0x23 gives 3, so seconds are present, and
	 * 0x1A gives 10, so they are absent. A missing array, a missing tag or a parse error all
	 * default to true.
	 */
	private final boolean hasSeconds(TraxValue[] traxVals) {
		try {
			if (traxVals == null) {
				return true;
			}
			if (!TraxValue.hasTag(traxVals, "01")) {
				debug("No trax value [01] -> hasSeconds=true");
				return true;
			}
			TraxValue v = TraxValue.getByTag(traxVals, "01");
			int hsVal = v.getNumber() & 0xF;
			return (hsVal < 10);
		}
		catch (InvalidParametersException ex) {
			error("Error parsing trax value [01] -> hasSeconds=true");
			return true;
		}
	}
	
	/**
	 * The badge length reported by tag "43" wins over the configured one. A mismatch is only
	 * logged, so a device reporting 10 where 8 is configured parses codes of 10 digits.
	 */
	private final int getCodeCyphers(TraxValue[] traxVals) throws InvalidParametersException, RemoteException {
		byte cyphers = getCodeCyphers();
		if (traxVals == null) {
			return cyphers;
		}
		TraxValue v = TraxValue.getByTag(traxVals, "43");
		if (v.getNumber() == cyphers) {
			debug("BADGE LENGTH IS: " + cyphers);
		}
		else {	
			error("ERROR RETRIEVING BADGE LENGTH: [" + v.getNumber() + "!=" + cyphers + "] --> " + v.getNumber());
		}
		return v.getNumber();
	}

	/**
	 * Transaction type is the character after the time, at index 6 (index 4 when the device
	 * reports no seconds): '0'/'1' are complete
	 * entry/exit records, '2'/'3' are held as the pending anomaly until a following '4' record
	 * completes them, and '5'/'6' are enable/disable events. Any other character throws.
	 */
	protected final TransactionDisplay simpleParseTransaction(String s, TraxValue[] traxVals, DateTime dt, boolean live) 
	throws RemoteException, InvalidParametersException {
		// Runs before the type is read, so a failed property check throws without touching the
		// pending anomaly.
		check(traxVals);
		char type = s.charAt(hasSeconds(traxVals) ? TRANSACTION_TYPE_POSITION : TRANSACTION_TYPE_POSITION - 2);
		switch (type) {
			case '0':
				anomaly = null;
				return correctAnomalyEntryExit(s, traxVals, dt, live);
			case '1':
				anomaly = null;
				return correctAnomalyEntryExit(s, traxVals, dt, live);
			case '2':
			case '3':
				// Nothing is returned for the first half of an anomaly. A later '4' completes it,
				// and any '0', '1', '5' or '6' discards it.
				TransactionDisplay td = correctAnomalyEntryExit(s, traxVals, dt, live);
				anomaly = (td == null) ? null : td.transaction;
					return null;
			case '4':
				if (anomaly == null) {
					error("INVALID TRANSACTION SEQUENCE - ANOMALY IS NULL - [" + s + "] - DROPPED.");
					return null;
				}
				// anomalyCode returns null for codes that are not saved, so the display then wraps
				// a null transaction.
				Transaction t = anomalyCode(s, traxVals, dt, live);
				anomaly = null;
				return new TransactionDisplay(t, "");
			case '5':
			case '6':
				anomaly = null;
				// processEvent always returns null, so event records yield a display with no
				// transaction.
				Transaction todo = processEvent(s, traxVals, dt, live);
				return new TransactionDisplay(todo, "");
			default:
				throw new InvalidParametersException("Transaction type '" + type + "' parsing is not implemented.");
		}
	}
	
	/**
	 * The store is rewound so that reads start at the hour digits.
	 */
	private ByteStore getData(String s) {
		ByteStore bs = new ByteStore(s.length());
		bs.putByteString(s, s.length());
		bs.rewind();
		debug("Incoming data: " + TextUtils.getPrintableString(bs.toCharString()));
		return bs;
	}
	
	@Override
	protected boolean isMillisCheckRequired() {
		return trax.isMillisCheckRequired();
	}
	
	/**
	 * Java evaluates arguments left to right, so the hour, minute and optional second pairs are
	 * consumed in that order. The store is left positioned on the type character.
	 */
	private long getDate(ByteStore bs, TraxValue[] traxVals, DateTime dt) {
		return getDate(getTime(dt,
				Integer.parseInt(bs.getByteString(2)), 
				Integer.parseInt(bs.getByteString(2)),
				hasSeconds(traxVals) ? Integer.parseInt(bs.getByteString(2)) : 0));
	}
		
	/**
	 * Without a given date, the time is placed on today, yesterday or tomorrow, taking the first
	 * whose elapsed value against now is within the configured delta. If none qualifies, the
	 * smallest elapsed value wins, with ties going to today and then yesterday. A record stamped
	 * 23:58 that arrives at 00:05 is nearest on the previous day.
	 */
	private DateTime getTime(DateTime dt, int h, int m, int s) {
		if (dt == null) {
			long delta = trax.getTraxSettings().getTransactionDelta();
			long currentTime = TimeUtils.currentTimeMillis();
			DateTime today = new DateTime();
			today.setTime(h, m, s);
			long todayTime = today.getTime();
			long todayMin = TimeUtils.elapsed(todayTime, currentTime);
			if (todayMin <= delta) {
				debug("TODAY parsed time: " + today.getDateTime());
				return today;
			}
			// One day is 86400000 milliseconds.
			DateTime yesterday = new DateTime(todayTime - 86400000L);
			long yesterdayMin = TimeUtils.elapsed(yesterday.getTime(), currentTime);
			if (yesterdayMin <= delta) {
				error("YESTERDAY parsed time: " + yesterday.getDateTime());
				return yesterday;
			}
			DateTime tomorrow = new DateTime(todayTime + 86400000L);
			long tomorrowMin = TimeUtils.elapsed(tomorrow.getTime(), currentTime);
			if (tomorrowMin <= delta) {
				error("TOMORROW parsed time: " + tomorrow.getDateTime());
				return tomorrow;
			}		
			if (todayMin <= yesterdayMin && todayMin <= tomorrowMin) {
				error("MIN-DT0: " + today.getDateTime());
				return today;
			}
			else if (yesterdayMin <= todayMin && yesterdayMin <= tomorrowMin) {
				error("MIN-DT1: " + yesterday.getDateTime());
				return yesterday;
			}
			else {
				error("MIN-DT2: " + tomorrow.getDateTime());
				return tomorrow;
			}
		}
		else {
			// A supplied DateTime is changed in place and returned.
			dt.setTime(h, m, s);
			return dt;
		}
	}
	
	/**
	 * The address suffix is dropped only if that leaves exactly the badge length. With 8 cyphers
	 * and addLen 2, a remainder of 10 gives a clean 8-digit code. A remainder of 9 is read whole
	 * and flagged with anomaly 2. The address bytes stay unread for the slave step.
	 */
	private Code standardCodeParser(ByteStore bs, TraxValue[] traxVals, int addLen) 
	throws RemoteException, InvalidParametersException {
		int cyphers = getCodeCyphers(traxVals);
		int size = bs.available();
		if (addLen > 0 && size - addLen == cyphers) {
			size -= addLen;
		}
		return (size == cyphers) ? new Code(bs.getByteString(size)) :		
			new Code(bs.getByteString(size), null, (byte) 2);
	}
	
	/**
	 * Reads everything except the address suffix, then cuts the code at the format's 1-based
	 * position and width. With position 3, width 4 and "AB1234CD", this gives "1234". The full
	 * string is kept as raw.
	 */
	private Code simplifiedCodeParser(ByteStore bs, TraxValue[] traxVals, int addLen) 
	throws RemoteException, InvalidParametersException {
			int size = bs.available();
			int eInd = size - addLen;
			String s = bs.getByteString(eInd);
			byte formatId = trax.getTraxDeviceBean().getFormatId();
			int sInd = getCodePosition(formatId) - 1;
			int ccs = getCodeCyphers(formatId);
			String c = s.substring(sInd, sInd + ccs);
			return new Code(c, s, (byte) 0);
	}

	protected abstract boolean isCodeComplete();
	
	private TransactionDisplay correctAnomalyEntryExit(String s, TraxValue[] traxVals, DateTime dt, boolean live) 
	throws RemoteException, InvalidParametersException {

		// Text after the first '|' is extra data appended to the payload. Only the part before it
		// is parsed.
		int ind = s.indexOf('|');
		boolean sep = (ind != -1);
		String st = sep ? s.substring(0, ind) : s;
		String data = sep ? s.substring(ind + 1) : null;
	
		ByteStore bs = getData(st);
		long date = getDate(bs, traxVals, dt);
		byte eCode = bs.getByte();
		if (eCode != '1' && eCode != '0' && 
		    eCode != '3' && eCode != '2') {
			throw new InvalidParametersException("INVALID ENTRY-CODE: " + eCode);
		}
		// '1' and '3' are entries; '0' and '2' are exits. Only '0' and '1' count as performed, and
		// they get result 2 instead of 0.
		boolean ent = eCode == '1' || eCode == '3';
		debug("Entry code: [" + eCode + "] - " + (ent ? "ENTRY" : "EXIT"));
		debug("Reason Cyphers: [" + getTransactionReasonCyphers() + "]");
		String reas = bs.getByteString(getTransactionReasonCyphers());
		debug("Reason: [" + reas + "]");
		int addLen = trax.getTraxDeviceBean().getTransactionAddressLength();
		// Live records on devices with complete codes use the positional parser. Batch records
		// always use the length-based one.
		boolean extCod = live && isCodeComplete();
		Code code = extCod ? simplifiedCodeParser(bs, traxVals, addLen) : standardCodeParser(bs, traxVals, addLen);
		debug("Code: [" + code + "][complete=" + extCod + "][addLen=" + addLen + "]");
		
		// CONTROLLO FILTRO PULSANTIERA BATCH
		if (!live && !PushedButtonTransactionManager.isNotifyOnBatch(trax)
			&& PushedButtonTransactionManager.isPressed(code.code)) {
			debug("Filtered pushed button batch transaction.");
			return null;
		}
		
		// The card format comes from the device bean, not from the record.
		byte format = getBean().getFormatId();
		boolean performed = eCode == '1' || eCode == '0';
		short result = (short) (performed ? 2 : 0);
		
		Transaction t = getTransaction(code.code, format, date, ent, performed, result, !live);
		setParsingAnomaly(t, code.anomaly);
		processReason(reas, t, live);
		// Slave handling needs at least addLen unread bytes. An unknown address flags anomaly 7
		// but still returns the transaction.
		if (addLen <= 0 || bs.available() < addLen) {
			debug("No slave management.");
		}
		else {
			debug("PROCESSING OPTIONAL SLAVE ADDRESS (addLen=" + addLen + ")");
			String ts = bs.getByteString(addLen);
			debug("SLAVE-ADDRESS: [" + ts + "]");
			if (ts.length() > 0) {
				// Integer.parseInt throws on a non-numeric address, and that failure propagates to
				// the caller.
				LegacyDeviceBean cab = getLegacyDeviceBean(Integer.parseInt(ts));
				if (cab == null) {
					error("Slave not found for address=[" + ts + "]");
					setParsingAnomaly(t, (byte) 7);
				}
				else {
					int id = cab.getId();
					debug("TerminalId(" + ts + ")=" + id);
					t.setTerminalId(id);
					t.setGateId(id);
					// Terminal, gate, type mask and zone all follow the slave device, so the entry
					// direction is recomputed for it.
					t.setTransactionType(cab.getTransactionTypeMask());
					boolean isEntry = isEntryVersusForZone(t);
					TransactionUtils.setZone(t, trax.getCardController(isEntry), isEntry);
				}
			}
			else {
				debug("No optional terminal id was found.");
			}
		}
		processFinger(t, live);	
		
		if (sep) {
			t.addToPayload(new StringType(data));
		}
		
		checkTransaction(t);
		// Without a raw string, the clean card code is shown. Otherwise the raw string is used for
		// both fields.
		return (code.raw == null) ? 
			new TransactionDisplay(t, t.getCleanCardCode(), code.raw) : 
			new TransactionDisplay(t, code.raw, code.raw);
	}
	
	/**
	 * save excludes AC_MANUAL_OPEN, so in anomalyCode only AC_DOOR_NOT_CLOSED marks the
	 * transaction as performed.
	 */
	private boolean isPerformed(int c) {
		return (c == AC_DOOR_NOT_CLOSED || c == AC_MANUAL_OPEN);
	}
	
	private boolean save(int c) {
		return (c > 0 && c != AC_MANUAL_OPEN);
	}

	/**
	 * Several codes share a result: ACCESS_DENIED and NO_AUTHORIZATION_GROUP both give 61, and
	 * unlisted codes get the same value as AC_CARD_NOT_VALID.
	 */
	private short getResult(int c) {
		switch (c) {
			case AC_NOT_HAPPENED : return 50;
			case AC_DOOR_NOT_CLOSED : return 79;
			case AC_MANUAL_OPEN : return 101;
			case AC_CARD_NOT_VALID : return 23;
			case ACCESS_DENIED : return 61;
			case USER_DISABLED : return 71;
			case CARD_DISABLED : return 10;
			case INVALID_DATE_TIME : return 69;
			case WRONG_AUTHORIZATION : return 52;
			case OUT_OF_TIME_PERIOD : return 30;
			case CARD_NOT_IN_RANGE : return 12;
			case NO_AUTHORIZATION_GROUP : return 61;
			case NO_TIME_MODEL : return 52;
			case NO_TERMINAL_ID : return 72;
			case WRONG_PIN_CODE: return 54;
			case DAY_NOT_VALID : return 141;
			case MISSING_TABLE : return 25;
			case WRONG_EDITION : return 53;
			case WRONG_REASON : return 266;
			case WRONG_BADGE_LENGTH : return 92;
			default : return 23;
		}
	}
	
	/**
	 * Reads the reason digits starting at index 7 (index 5 without seconds) and applies result and performed flag to the
	 * pending anomaly transaction in place. Codes of 0 or below and AC_MANUAL_OPEN are not saved
	 * and yield null.
	 */
	private Transaction anomalyCode(String s, TraxValue[] traxVals, DateTime dt, boolean live) 
	throws RemoteException, InvalidParametersException {
		ByteStore bs = getData(s);
		bs.move(hasSeconds(traxVals) ? TRANSACTION_REASON_POSITION : TRANSACTION_REASON_POSITION - 2);
		String c = bs.getByteString(getTransactionReasonCyphers());
		// An empty reason counts as 0 and is not saved. With two reason cyphers, "02" gives
		// AC_DOOR_NOT_CLOSED, which is performed with result 79.
		int code = (c.length() > 0) ? Integer.parseInt(c) : 0;
		if (!save(code)) { 
			error("THIS IS NOT TO SAVE, CODE=" + code);
			return null;
		}
		// Modifies the held anomaly object itself. That is safe for display because its first
		// record returned nothing.
		Transaction t = anomaly;
		boolean performed = isPerformed(code);
		short res = getResult(code);
		t.setTransactionPerformed(performed);
		t.setResult(res);
		debug("DOUBLE-TRANSACTION: " + TransactionList.toString(t));
		return t;
	}

		
	/**
	 * Reads the time, then '5' for enable or any other type for disable, then the reason digits.
	 * It hands these to the inherited processEvent overload.
	 */
	private Transaction processEvent(String s, TraxValue[] traxVals, DateTime dt, boolean live) 
	throws RemoteException, InvalidParametersException {
		ByteStore bs = getData(s);
		long date = getDate(bs, traxVals, dt);

		byte type = bs.getByte();
		boolean enable = (type == (byte) '5');		
		
		String a = bs.getByteString(getTransactionReasonCyphers());
		processEvent(a, enable, date);
		
		return null;
	}
	
	/**
	 * Accepts only strings that start with "#Z", are at least 11 characters long and pass the
	 * decimal check from index 2. Otherwise it returns false without side effects. The reason
	 * digits become the address whose status is set.
	 */
	public final boolean processEventReceived(String s)
	throws RemoteException, InvalidParametersException {
		ByteStore bs = getData(s);
		if ((byte) '#' != bs.getByte()) {
			return false;
		}
		if ((byte) 'Z' != bs.getByte()) {
			return false;
		}
		if (s.length() < 11) {
			return false;
		}
		if (!TextUtils.isDec(bs.array(), 2, 9)) {
			return false;
		}
		bs.move(TRANSACTION_TYPE_POSITION);
		boolean enable = (bs.getByte() == (byte) '5');		
		String c = bs.getByteString(getTransactionReasonCyphers());
		// Empty reason digits become address 0.
		int ad = (c.length() > 0) ? Integer.parseInt(c) : 0;
		trax.setStatusChanged(ad, enable);
		return true;
	}
	
	/**
	 * Linear scan of the cached records that returns the first address match. It returns null when
	 * nothing matches or the cache read fails.
	 */
	private LegacyDeviceBean getLegacyDeviceBean(int address) {
		try {
			// read from cache
			MapRecord[] ld = terminals.getRecords();
			for (int i = 0; i < ld.length; i++) {
				LegacyDevice c = (LegacyDevice) ld[i];
				LegacyDeviceBean b = c.getBean();
				if (b.getAddress() == address) {
					return b;
				}
			}	
		
			return null;
		}
		catch (Throwable er) {
			error(er);
			return null;
		}
	}
	

	/**
	 * Skipped when the property check is disabled or no values are given. Tags "18" and "60" are
	 * checked, with "1" and "3" passed to the settings lookup as expected values.
	 */
	private void check(TraxValue[] traxVals) throws InvalidParametersException {
		if (!checkProperties || traxVals == null) {
			return;
		}
		check(traxVals, "18", "1");
		check(traxVals, "60", "3");
	}

	private void check(TraxValue[] traxVals, String tag, String expected) 
	throws InvalidParametersException {
		// An empty or null configured value disables the check for that tag. A differing value is
		// validated against the device properties, which may throw.
		String acceptable = trax.getTraxSettings().getCheckPropertyValue(tag, expected);
		if (acceptable == null || acceptable.length() <= 0) {
			return;
		}
		String value = TraxValue.getByTag(traxVals, tag).getString(false);
		if (!acceptable.equals(value)) {
			TraxValue.checkValue(trax.getTraxDeviceBean().getProperties(), tag, value);
		}
	}
	
	/**
	 * Returns 0 when the configured width cannot be fetched.
	 */
	public final int getCardCodeCyphers() {
		try {
			return getCodeCyphers();
		}
		catch (RemoteException ex) {
			error(ex);
			return 0;
		}
	}
	
	/**
	 * raw is null for the length-based parser. anomaly is 0 for none and 2 for a length mismatch,
	 * and is later passed to setParsingAnomaly.
	 */
	class Code {
		public final String raw;
		public final String code;
		public final byte anomaly;
		
		public Code(String c, String r, byte a) {
			code = c;
			raw = r;
			anomaly = a;
		}
		
		Code(String c) {
			this(c, null, (byte) 0);
		}
		
		@Override
		public String toString() {
			return "[rw=" + raw + ",cd=" + code + "]";
		}
	}	

	/**
	 * Keeps only devices whose IP address equals this device's, so slave lookups never match
	 * devices at other addresses.
	 */
	class IpMapRecordFilter implements MapRecordFilter {


		private static final long serialVersionUID = -8084323973632133087L;

		@Override
		public boolean filter(MapRecord r) {
			LegacyDevice ld = (LegacyDevice) r;
			String ip = trax.getBean().getIpAddress();
			return ld.getBean().getIpAddress().equals(ip);
		}
		
	}

}
