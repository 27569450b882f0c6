/*
 * Holds one card-read transaction as a fixed-size queue record plus a variable payload. fillBuffer
 * and initFields write and read the fixed fields in the same order after the QueueRecord fields.
 * The payload bytes travel through writeExternal and readExternal, and only their length is kept
 * in the fixed part. Boolean facts live as bits of the flags int, reached through getFlag and
 * setFlag. setPayload, addToPayload and initFields keep the payload either null or non-empty.
 */
package axs.db;

import axs.db.store.QueueRecord;
import axs.db.store.QueueSlot;
import axs.db.store.Record;
import axs.db.types.AlarmUtils;
import axs.db.types.ApbResult;
import axs.db.types.CardKey;
import axs.db.types.ControlUtils;
import axs.db.types.Union;
import axs.interfaces.db.ITransaction;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

/**
 * Record of the transactions queue (table 24): a card read at a terminal, with the result
 * (alarm code) of its controls, the zones it moves the user between and the flags of how it was
 * controlled. Its payload (items of ExtDbTypeUtils) is kept in slots and travels with it.
 */
public class Transaction extends QueueRecord implements ITransaction {

	static final long serialVersionUID = -4316890386710513338L;

	/**
	 * Sum of the fixed fields in fillBuffer order: CardKey.SIZE, four ints (16), result short (2),
	 * flags (4), two bytes, four zone, reason and range ints (16), three bytes, Union.SIZE and the
	 * payload length int (4). That is CardKey.SIZE + Union.SIZE + 47, and it must change with any
	 * field added to fillBuffer and initFields.
	 */
	private static final int RECORD_SIZE = CardKey.SIZE + 4 * 4 + 2 + 4 + 1 + 1 + 4 * 4 + 1 + 1 + 1 + Union.SIZE + 4;

	// flag bits
	private static final int ENTRY = 0, PERFORMED = 1, CARD_IN_DB = 2, DEGRADED = 3, NOT_BLOCKED = 4, EXTERNAL = 5,
			BY_RANGE = 6, FORCED = 7, DURESS = 8, ANOMALY = 9, RECESSION = 10, SELECTOR_CONTROLLABLE = 11,
			SELECTOR_CONTROLLER = 12, REASON_PRESENT = 13, EXTERNAL_SERVER = 14, TA = 15, CANTEEN = 16, AC = 17, SPLIT = 18;

	private final CardKey card = new CardKey();

	private int terminalId;

	private int gateId;

	private int netDeviceId;

	private int userId;

	private short result;

	/**
	 * Starts with only the SPLIT bit set (0x40000), so a new transaction is splittable until
	 * setSplittable(false). initFields replaces the whole int with the stored one.
	 */
	private int flags = 1 << SPLIT;

	private byte transactionType;

	private byte parsingAnomaly;

	private int arrivalZoneId;

	private int departureZoneId;

	private int reasonCode;

	private int rangeId;

	private byte swipeChars;

	private byte cardcodePosition;

	private byte cardcodeCyphers;

	private final Union parameter = new Union();

	/**
	 * Serialized payload items. This is null rather than an empty array, so a stored length of 0
	 * reads back as null.
	 */
	private byte[] payload = null;

	/**
	 * Slot table of the transactions payloads.
	 */
	public static class TransactionSlot extends QueueSlot {
		static final long serialVersionUID = 2196532418377065370L;

		protected int getRelatedTableCode() {
			return 24;
		}
	}

	public Transaction() {
		this(System.currentTimeMillis());
	}

	public Transaction(long tsDate) {
		// counter is inherited. The no-argument constructor passes the current time here.
		counter.setDate(tsDate);
	}

	public Transaction(String code, byte formatId, int terminalId, long tsDate, boolean entry, boolean performed, short result,
			int netDeviceId) {
		this(tsDate);
		card.setCode(code);
		card.setFormatId(formatId);
		// the code as read: its length is checked against its card format
		swipeChars = (byte) card.getCode().length();
		this.terminalId = terminalId;
		// Entry and performed become flag bits on top of the SPLIT bit set by the field
		// initializer.
		setEntry(entry);
		setTransactionPerformed(performed);
		this.result = result;
		this.netDeviceId = netDeviceId;
	}

	public int getTableCode() {
		return 24;
	}

	public String getVersion() {
		return "3.0";
	}

	protected QueueSlot createSlot() {
		return new TransactionSlot();
	}

	private int getFreeSpace() {
		return 24;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// The queue header from the superclass, then RECORD_SIZE bytes of fields, then 24 reserved
		// bytes skipped by move.
		return super.getRecordSize() + RECORD_SIZE + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		// The superclass fields come first. initFields reads in exactly this order, so a change
		// here needs the same change there and in RECORD_SIZE.
		super.fillBuffer(bs);
		card.copyTo(bs);
		bs.putInt(terminalId);
		bs.putInt(gateId);
		bs.putInt(netDeviceId);
		bs.putInt(userId);
		bs.putShort(result);
		bs.putInt(flags);
		bs.putByte(transactionType);
		bs.putByte(parsingAnomaly);
		bs.putInt(arrivalZoneId);
		bs.putInt(departureZoneId);
		bs.putInt(reasonCode);
		bs.putInt(rangeId);
		bs.putByte(swipeChars);
		bs.putByte(cardcodePosition);
		bs.putByte(cardcodeCyphers);
		parameter.copyTo(bs);
		// Only the length is stored; writeExternal writes the bytes themselves. Null and empty
		// both store 0.
		bs.putInt(payload == null ? 0 : payload.length);
		// Skips the reserved bytes so the written size matches getRecordSize.
		bs.move(getFreeSpace());
	}

	/**
	 * The payload itself is in the slots: only its length is read here.
	 */
	public void initFields(ByteStore bs) {
		super.initFields(bs);
		card.set(bs);
		terminalId = bs.getInt();
		gateId = bs.getInt();
		netDeviceId = bs.getInt();
		userId = bs.getInt();
		result = bs.getShort();
		flags = bs.getInt();
		transactionType = bs.getByte();
		parsingAnomaly = bs.getByte();
		arrivalZoneId = bs.getInt();
		departureZoneId = bs.getInt();
		reasonCode = bs.getInt();
		rangeId = bs.getInt();
		swipeChars = bs.getByte();
		cardcodePosition = bs.getByte();
		cardcodeCyphers = bs.getByte();
		parameter.set(bs);
		int length = bs.getInt();
		// Allocates an array of the stored length for readExternal to fill. A length of 0 gives
		// null.
		payload = length > 0 ? new byte[length] : null;
		bs.move(getFreeSpace());
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		// Writes the raw bytes with no length prefix; the reader learns the length from the fixed
		// fields.
		if (payload != null && payload.length > 0)
			out.write(payload);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		// readFully fills payload to its current length, so this depends on the array being sized
		// the way initFields sizes it. With payload null, nothing is read.
		if (payload != null)
			in.readFully(payload);
	}

	public void copyExternalFields(Record source) {
		super.copyExternalFields(source);
		// Clones the source payload so the two records never share one array. The cast requires
		// source to be a Transaction.
		byte[] p = ((Transaction) source).payload;
		payload = p == null ? null : p.clone();
	}

	private boolean getFlag(int bit) {
		// Example: with flags 0x40001, bit 0 (ENTRY) gives true and bit 1 (PERFORMED) gives false.
		return (flags & (1 << bit)) != 0;
	}

	private void setFlag(int bit, boolean on) {
		// Sets or clears one bit and leaves the rest. From 0x40000, setFlag(ENTRY, true) gives
		// 0x40001, and setFlag(SPLIT, false) then gives 0x00001.
		flags = on ? flags | (1 << bit) : flags & ~(1 << bit);
	}

	// ---- payload

	public byte[] getPayload() {
		return payload;
	}

	public void setPayload(byte[] data) {
		// Keeps the array passed in, not a copy.
		payload = data == null || data.length == 0 ? null : data;
	}

	/**
	 * Appends an item to the payload.
	 */
	public void addToPayload(ExtDbType item) {
		if (item != null)
			addToPayload(new ExtDbType[] { item });
	}

	/**
	 * Appends items to the payload.
	 */
	public void addToPayload(ExtDbType[] items) {
		if (items == null || items.length == 0)
			return;
		byte[] more = ExtDbTypeUtils.toByteArray(items);
		// Items that serialize to nothing leave the payload as it was, so it never becomes an
		// empty array.
		if (more.length == 0)
			return;
		if (payload == null)
			payload = more;
		else {
			// Concatenates the old bytes and then the new. A 3-byte payload plus 5 more bytes
			// gives 8 bytes: the old at 0..2 and the new at 3..7.
			byte[] all = new byte[payload.length + more.length];
			System.arraycopy(payload, 0, all, 0, payload.length);
			System.arraycopy(more, 0, all, payload.length, more.length);
			payload = all;
		}
	}

	// ---- card

	public CardKey getCard() {
		// Returns a clone, so changing the result does not change this transaction's card.
		return (CardKey) card.clone();
	}

	public void setCard(CardKey key) {
		// Copies code and format into this record's own CardKey. A null key clears them to an
		// empty code and format 0.
		card.setCode(key == null ? "" : key.getCode());
		card.setFormatId(key == null ? 0 : key.getFormatId());
	}

	public String getCardCode() {
		return card.getCode();
	}

	/**
	 * @return the card code without the padding ('F' and blanks) around it
	 */
	public String getCleanCardCode() {
		// Trims blanks at both ends, then drops trailing 'F' or 'f' characters only. "  1234FF "
		// becomes "1234", and "FFFF" becomes an empty string.
		String code = card.getCode().trim();
		int end = code.length();
		while (end > 0 && (code.charAt(end - 1) == 'F' || code.charAt(end - 1) == 'f'))
			end--;
		return code.substring(0, end);
	}

	public byte getFormatId() {
		return card.getFormatId();
	}

	public void setFormatId(byte formatId) {
		card.setFormatId(formatId);
	}

	// ---- where and who

	public int getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(int terminalId) {
		this.terminalId = terminalId;
	}

	public int getGateId() {
		return gateId;
	}

	public void setGateId(int gateId) {
		this.gateId = gateId;
	}

	public int getNetDeviceId() {
		return netDeviceId;
	}

	public void setNetDeviceId(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public Date getTimeStamp() {
		// Builds a new Date on each call from the time held by the inherited counter.
		return new Date(getTsDate());
	}

	public int getArrivalZoneId() {
		return arrivalZoneId;
	}

	public void setArrivalZoneId(int arrivalZoneId) {
		this.arrivalZoneId = arrivalZoneId;
	}

	public int getDepartureZoneId() {
		return departureZoneId;
	}

	public void setDepartureZoneId(int departureZoneId) {
		this.departureZoneId = departureZoneId;
	}

	public int getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(int reasonCode) {
		this.reasonCode = reasonCode;
	}

	public int getRangeId() {
		return rangeId;
	}

	public void setRangeId(int rangeId) {
		this.rangeId = rangeId;
	}

	public byte getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(byte transactionType) {
		this.transactionType = transactionType;
	}

	public byte getSwipeChars() {
		return swipeChars;
	}

	public void setSwipeChars(byte swipeChars) {
		this.swipeChars = swipeChars;
	}

	public void setCardcodePosition(byte cardcodePosition) {
		this.cardcodePosition = cardcodePosition;
	}

	public void setCardcodeCyphers(byte cardcodeCyphers) {
		this.cardcodeCyphers = cardcodeCyphers;
	}

	public Union getParameter() {
		return parameter;
	}

	// ---- result

	public short getResult() {
		return result;
	}

	public void setResult(short result) {
		this.result = result;
	}

	public String getResultString() {
		return AlarmUtils.getAlarmString(result);
	}

	public boolean isAccessGranted() {
		// ControlUtils, not this class, decides which result codes mean granted.
		return ControlUtils.isAccessGranted(result);
	}

	/**
	 * Takes the result of the anti-passback control, when there is one.
	 */
	public static void setApbResult(Transaction transaction, ApbResult apb) {
		// Does nothing when either argument is null, so the result already set stays.
		if (transaction != null && apb != null)
			transaction.setResult(apb.getResult());
	}

	public byte getParsingAnomaly() {
		return parsingAnomaly;
	}

	public void setParsingAnomaly(byte parsingAnomaly) {
		this.parsingAnomaly = parsingAnomaly;
	}

	public boolean isParsingAnomaly() {
		return parsingAnomaly != 0;
	}

	// ---- flags

	public boolean isEntry() {
		return getFlag(ENTRY);
	}

	public boolean getEntry() {
		// Same value as isEntry.
		return isEntry();
	}

	public void setEntry(boolean entry) {
		setFlag(ENTRY, entry);
	}

	public boolean isTransactionPerformed() {
		return getFlag(PERFORMED);
	}

	public void setTransactionPerformed(boolean performed) {
		setFlag(PERFORMED, performed);
	}

	public boolean isCardInDb() {
		return getFlag(CARD_IN_DB);
	}

	public void setCardInDb(boolean b) {
		setFlag(CARD_IN_DB, b);
	}

	public boolean isDegradedControlPerformed() {
		return getFlag(DEGRADED);
	}

	public void setDegradedControlPerformed(boolean b) {
		setFlag(DEGRADED, b);
	}

	public boolean isTransactionNotBlocked() {
		return getFlag(NOT_BLOCKED);
	}

	public void setTransactionNotBlocked(boolean b) {
		setFlag(NOT_BLOCKED, b);
	}

	public void setExternalControl(boolean b) {
		setFlag(EXTERNAL, b);
	}

	public boolean isTransactionByRange() {
		return getFlag(BY_RANGE);
	}

	public void setTransactionByRange(boolean b) {
		setFlag(BY_RANGE, b);
	}

	public boolean isTransactionForced() {
		return getFlag(FORCED);
	}

	public void setTransactionForced(boolean b) {
		setFlag(FORCED, b);
	}

	public boolean isTransactionUnderDuress() {
		return getFlag(DURESS);
	}

	public void setTransactionUnderDuress(boolean b) {
		setFlag(DURESS, b);
	}

	public boolean isTransactionAnomaly() {
		return getFlag(ANOMALY);
	}

	public void setTransactionAnomaly(boolean b) {
		setFlag(ANOMALY, b);
	}

	public boolean isAutomaticCardRecession() {
		return getFlag(RECESSION);
	}

	public void setAutomaticCardRecession(boolean b) {
		setFlag(RECESSION, b);
	}

	public boolean isSelectorControllable() {
		return getFlag(SELECTOR_CONTROLLABLE);
	}

	public void setSelectorControllable(boolean b) {
		setFlag(SELECTOR_CONTROLLABLE, b);
	}

	public boolean isSelectorController() {
		return getFlag(SELECTOR_CONTROLLER);
	}

	public void setSelectorController(boolean b) {
		setFlag(SELECTOR_CONTROLLER, b);
	}

	public boolean isReasonPresent() {
		return getFlag(REASON_PRESENT);
	}

	public void setReasonPresent(boolean b) {
		setFlag(REASON_PRESENT, b);
	}

	public boolean isSaveOnExternalServer() {
		return getFlag(EXTERNAL_SERVER);
	}

	public void setSaveOnExternalServer(boolean b) {
		setFlag(EXTERNAL_SERVER, b);
	}

	public boolean isTransactionTa() {
		return getFlag(TA);
	}

	public void setTransactionTa(boolean b) {
		setFlag(TA, b);
	}

	public boolean isTransactionCanteen() {
		return getFlag(CANTEEN);
	}

	public void setTransactionCanteen(boolean b) {
		setFlag(CANTEEN, b);
	}

	/**
	 * @return true for an access control transit (not time and attendance, not canteen)
	 */
	public boolean isTransactionAc() {
		// Derived from the TA and CANTEEN bits: true only when neither is set.
		return !isTransactionTa() && !isTransactionCanteen();
	}

	/**
	 * @return false when the transaction must be taken from the queue with the next one
	 */
	public boolean isSplittable() {
		// True by default through the initial value of flags.
		return getFlag(SPLIT);
	}

	/**
	 * Package-private, so only code in axs.db can clear it.
	 */
	void setSplittable(boolean b) {
		setFlag(SPLIT, b);
	}

	public String toString() {
		// Flags are shown in hex, for example 40001 for a splittable entry. The payload is shown
		// only by its length.
		return "[" + super.toString() + ",card=" + card + ",date=" + TextUtils.getDateTime(getTsDate()) + ",terminalId=" + terminalId
				+ ",gateId=" + gateId + ",netDeviceId=" + netDeviceId + ",userId=" + userId + ",entry=" + isEntry() + ",performed="
				+ isTransactionPerformed() + ",result=" + result + "(" + getResultString() + ")" + ",type=" + transactionType
				+ ",anomaly=" + parsingAnomaly + ",arrival=" + arrivalZoneId + ",departure=" + departureZoneId + ",reason=" + reasonCode
				+ ",rangeId=" + rangeId + ",flags=" + Integer.toHexString(flags) + ",parameter=" + parameter + ",payload="
				+ (payload == null ? 0 : payload.length) + "]";
	}
}
