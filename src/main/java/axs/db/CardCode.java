/*
 * Card code records are keyed by the card itself, not by an id: fillBuffer writes the card first,
 * then the version and the remaining fields, and initFields reads them back in the same order,
 * which lets getRecordKeyFromByteStore take the key from the start of the stored bytes. The
 * version only grows through setRecordVersion, and the key getters hand out copies.
 */
package axs.db;

import axs.db.store.VersionedRecord;
import axs.db.types.CardKey;
import axs.db.types.TimeEnabled;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Record of the card codes table (table 6), keyed by the card (code and format): the user holding
 * the card, its validity, its authorization groups (default and alternative), its edition and its
 * control flags.
 */
public class CardCode extends VersionedRecord implements CardAuthorizations, HasCardFormatId {

	static final long serialVersionUID = -7304512364520954102L;

	private final CardKey card = new CardKey();

	private int version;

	private int userId;

	private final TimeEnabled validity = new TimeEnabled();

	private int defaultId;

	private int alternativeId;

	/**
	 * Starts disabled with both times at 0 until initFields reads stored values.
	 */
	private final TimeEnabled alternativeValidity = new TimeEnabled(false, 0L, 0L);

	private int pathControlId;

	private byte cardEdition;

	private int operativeLocationId;

	private int meeting;

	private boolean selectorControl;

	private boolean selectorOperator;

	private boolean escortRequired;

	private boolean escortCapable;

	private boolean alternativesPolicyUnion;

	public CardCode() {
	}

	public int getTableCode() {
		return 6;
	}

	public int getStoreType() {
		return 4;
	}

	public String getVersion() {
		return "2.0";
	}

	public boolean normallyClosed() {
		return false;
	}

	private int getFreeSpace() {
		return 32;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	/**
	 * No super size is added because fillBuffer writes the whole layout itself: the card, two
	 * TimeEnabled blocks, then 62 bytes made of seven ints, the edition byte, the flag byte and 32
	 * reserved bytes.
	 */
	public int getRecordSize() {
		return CardKey.SIZE + 4 + 4 + TimeEnabled.SIZE + 4 + 4 + TimeEnabled.SIZE + 4 + 1 + 4 + 4 + 1 + getFreeSpace();
	}

	/**
	 * The card comes first, so that the key can be read from the stored bytes.
	 */
	public void fillBuffer(ByteStore bs) {
		card.copyTo(bs);
		bs.putInt(version);
		bs.putInt(userId);
		validity.copyTo(bs);
		bs.putInt(defaultId);
		bs.putInt(alternativeId);
		alternativeValidity.copyTo(bs);
		bs.putInt(pathControlId);
		bs.putByte(cardEdition);
		bs.putInt(operativeLocationId);
		bs.putInt(meeting);
		// Five flags are packed into one byte at bits 0 to 4; e.g. only escortRequired and
		// alternativesPolicyUnion set gives 4 + 16 = 20.
		int bits = 0;
		bits = (int) TextUtils.setBit(bits, 0, selectorControl);
		bits = (int) TextUtils.setBit(bits, 1, selectorOperator);
		bits = (int) TextUtils.setBit(bits, 2, escortRequired);
		bits = (int) TextUtils.setBit(bits, 3, escortCapable);
		bits = (int) TextUtils.setBit(bits, 4, alternativesPolicyUnion);
		bs.putByte((byte) bits);
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		card.set(bs);
		version = bs.getInt();
		userId = bs.getInt();
		validity.set(bs);
		defaultId = bs.getInt();
		alternativeId = bs.getInt();
		alternativeValidity.set(bs);
		pathControlId = bs.getInt();
		cardEdition = bs.getByte();
		operativeLocationId = bs.getInt();
		meeting = bs.getInt();
		// Each flag must be read from the same bit position fillBuffer set it at.
		byte bits = bs.getByte();
		selectorControl = TextUtils.getBit(bits, 0);
		selectorOperator = TextUtils.getBit(bits, 1);
		escortRequired = TextUtils.getBit(bits, 2);
		escortCapable = TextUtils.getBit(bits, 3);
		alternativesPolicyUnion = TextUtils.getBit(bits, 4);
		bs.move(getFreeSpace());
	}

	public Comparable getRecordKey() {
		// A copy, so callers that keep or change the key do not alter this record.
		return (Comparable) card.clone();
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		// Rewinds because the card is the first thing fillBuffer writes, so its bytes begin at the
		// start of the buffer.
		bs.rewind();
		CardKey key = new CardKey();
		key.set(bs);
		return key;
	}

	public CardKey getKey() {
		return (CardKey) card.clone();
	}

	public CardKey getCard() {
		return (CardKey) card.clone();
	}

	public void setCard(CardKey key) {
		// A null key clears the card to an empty code and format 0.
		card.setCode(key == null ? "" : key.getCode());
		card.setFormatId(key == null ? 0 : key.getFormatId());
	}

	public String getCardCode() {
		return card.getCode();
	}

	public byte getCardFormatId() {
		return card.getFormatId();
	}

	public int getRecordVersion() {
		return version;
	}

	public void setRecordVersion(int version) {
		// Only raises the version; a lower or equal value is ignored, e.g. a version of 5 stays 5
		// after setRecordVersion(3).
		if (this.version < version)
			this.version = version;
	}

	public int getUserId() {
		return userId;
	}

	public boolean isEnabled() {
		// The enabled state comes from the validity block, not from a separate field.
		return validity.isEnabled();
	}

	public TimeEnabled getValidity() {
		// Returns the held object, not a copy.
		return validity;
	}

	public int getDefaultId() {
		return defaultId;
	}

	public int getAlternativeId() {
		return alternativeId;
	}

	public TimeEnabled getAlternativeValidity() {
		return alternativeValidity;
	}

	public boolean isAlternativesPolicyUnion() {
		return alternativesPolicyUnion;
	}

	public int getPathControlId() {
		return pathControlId;
	}

	public byte getCardEdition() {
		return cardEdition;
	}

	/**
	 * @return the edition in decimal on 3 digits, e.g. "007"
	 */
	public String getDecCardEdition() {
		// Masks to 0..255 so a negative byte prints unsigned, e.g. (byte) -1 gives "255" and 7
		// gives "007".
		return String.format("%03d", Integer.valueOf(cardEdition & 0xFF));
	}

	public int getOperativeLocationId() {
		return operativeLocationId;
	}

	/**
	 * @return the id of the meeting the card is given for (0: none)
	 */
	public int getMeeting() {
		return meeting;
	}

	public boolean isSelectorControl() {
		return selectorControl;
	}

	public boolean isSelectorOperator() {
		return selectorOperator;
	}

	public boolean isEscortRequired() {
		return escortRequired;
	}

	public boolean isEscortCapable() {
		return escortCapable;
	}

	public String toString() {
		return "[" + super.toString() + ",card=" + card + ",version=" + version + ",userId=" + userId + ",validity=" + validity
				+ ",defaultId=" + defaultId + ",alternativeId=" + alternativeId + ",alternativeValidity=" + alternativeValidity
				+ ",alternativesPolicyUnion=" + alternativesPolicyUnion + ",pathControlId=" + pathControlId + ",edition=" + cardEdition
				+ ",operativeLocationId=" + operativeLocationId + ",meeting=" + meeting + ",selectorControl=" + selectorControl
				+ ",selectorOperator=" + selectorOperator + ",escortRequired=" + escortRequired + ",escortCapable=" + escortCapable + "]";
	}
}
