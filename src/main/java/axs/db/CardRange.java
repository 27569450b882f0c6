/*
 * Card ranges cover each card whose format lies between the formats of the start and end cards and
 * whose code lies between their codes; checkRange tests both bounds, comparing codes after
 * left-padding them with zeros. Stored fields follow the base versioned-id fields in the order
 * fillBuffer writes and initFields reads them, ending with 24 reserved bytes.
 */
package axs.db;

import axs.db.store.VersionedIdRecord;
import axs.db.types.CardKey;
import axs.db.types.TimeEnabled;
import axs.util.ByteStore;

/**
 * Record of the card ranges table (table 8): all the cards from a start card to an end card, with
 * their authorizations (as a card code has), for cards not held one by one.
 */
public class CardRange extends VersionedIdRecord implements CardAuthorizations {

	static final long serialVersionUID = -5120563983913120393L;

	/**
	 * Width that padded brings each code up to before comparison.
	 */
	private static final int CODE_DIGITS = 16;

	private final CardKey startCard = new CardKey();

	private final CardKey endCard = new CardKey();

	private final TimeEnabled validity = new TimeEnabled();

	private int defaultId;

	private int alternativeId;

	private final TimeEnabled alternativeValidity = new TimeEnabled(false, 0L, 0L);

	private int operativeLocationId;

	private boolean alternativesPolicyUnion;

	public CardRange() {
		this(0, 0);
	}

	public CardRange(int rangeId, int version) {
		super(rangeId, version);
	}

	public int getTableCode() {
		return 8;
	}

	public String getVersion() {
		return "2.0";
	}

	public int getRangeId() {
		return getId();
	}

	public CardKey getStartCard() {
		return (CardKey) startCard.clone();
	}

	public CardKey getEndCard() {
		return (CardKey) endCard.clone();
	}

	public String getStartCardCode() {
		return startCard.getCode();
	}

	public String getEndCardCode() {
		return endCard.getCode();
	}

	public byte getStartCardFormatId() {
		return startCard.getFormatId();
	}

	public byte getEndCardFormatId() {
		return endCard.getFormatId();
	}

	private static String padded(String code) {
		// Trimming and upper-casing make " 1a" and "1A" compare equal.
		String c = code == null ? "" : code.trim().toUpperCase();
		StringBuilder sb = new StringBuilder(CODE_DIGITS);
		// Left-pads with zeros so text order follows numeric order; e.g. "9" and "10" become
		// "0000000000000009" and "0000000000000010", and '0' < '1' decides. Codes of 16 or more
		// characters are kept as they are.
		for (int i = c.length(); i < CODE_DIGITS; i++)
			sb.append('0');
		return sb.append(c).toString();
	}

	/**
	 * @return true when card is within the range: its format between the formats of the start and
	 *         end cards, its code between their codes (codes compared as numbers of 16 digits)
	 */
	public boolean checkRange(CardKey card) {
		// A null card is never in range.
		if (card == null)
			return false;
		int f = card.getFormatId();
		// Formats are checked apart from codes, inclusive at both ends and compared as signed
		// bytes.
		if (f < startCard.getFormatId() || f > endCard.getFormatId())
			return false;
		String c = padded(card.getCode());
		// Inclusive at both ends: with start "100" and end "1FF", card "1A0" passes and "200"
		// fails.
		return c.compareTo(padded(startCard.getCode())) >= 0 && c.compareTo(padded(endCard.getCode())) <= 0;
	}

	public boolean isEnabled() {
		return validity.isEnabled();
	}

	public TimeEnabled getValidity() {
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

	public int getOperativeLocationId() {
		return operativeLocationId;
	}

	private int getFreeSpace() {
		return 24;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// Adds two cards, two validity blocks, three ints, one byte for the union flag and 24
		// reserved bytes to the base size.
		return super.getRecordSize() + 2 * CardKey.SIZE + 2 * TimeEnabled.SIZE + 4 + 4 + 4 + 1 + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		startCard.copyTo(bs);
		endCard.copyTo(bs);
		validity.copyTo(bs);
		bs.putInt(defaultId);
		bs.putInt(alternativeId);
		alternativeValidity.copyTo(bs);
		bs.putInt(operativeLocationId);
		// getRecordSize counts this flag as one byte.
		bs.putBoolean(alternativesPolicyUnion);
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		startCard.set(bs);
		endCard.set(bs);
		validity.set(bs);
		defaultId = bs.getInt();
		alternativeId = bs.getInt();
		alternativeValidity.set(bs);
		operativeLocationId = bs.getInt();
		alternativesPolicyUnion = bs.getBoolean();
		// Skips the reserved bytes that end the record.
		bs.move(getFreeSpace());
	}

	public String toString() {
		return "[" + super.toString() + ",start=" + startCard + ",end=" + endCard + ",validity=" + validity + ",defaultId=" + defaultId
				+ ",alternativeId=" + alternativeId + ",alternativeValidity=" + alternativeValidity + ",operativeLocationId="
				+ operativeLocationId + ",union=" + alternativesPolicyUnion + "]";
	}
}
