package axs.db;

import axs.db.store.VersionedLongIdRecord;
import axs.db.types.CardKey;
import axs.util.ByteStore;
import axs.util.MathUtils;

/**
 * Record of the biometric spread table (table 47): a biometric template to send to (or delete
 * from) one terminal. The key packs the terminal id (left half) and the template id (right half).
 */
public class BioTemplateSpread extends VersionedLongIdRecord {

	static final long serialVersionUID = -1096216094513412829L;

	private final CardKey cardKey = new CardKey();

	public BioTemplateSpread() {
		this(0, 0, null, 0);
	}

	public BioTemplateSpread(int terminalId, int biometricId, CardKey cardKey, int version) {
		// The terminal id goes in the left half of the key and the biometric id in the right, and
		// getTerminalId and getBiometricId read them back.
		super(MathUtils.getLong(terminalId, biometricId), version);
		// A null card leaves the default empty key. Code and format are copied, so later changes
		// to the caller's key do not reach this record.
		if (cardKey != null) {
			this.cardKey.setCode(cardKey.getCode());
			this.cardKey.setFormatId(cardKey.getFormatId());
		}
	}

	public int getTableCode() {
		return 47;
	}

	public String getVersion() {
		return "2.0";
	}

	public int getTerminalId() {
		return MathUtils.getLeftInt(getKey());
	}

	public int getBiometricId() {
		return MathUtils.getRightInt(getKey());
	}

	/**
	 * @return the card of the template
	 */
	public CardKey getCardKey() {
		// A clone, so callers cannot change the stored card.
		return (CardKey) cardKey.clone();
	}

	private int getFreeSpace() {
		return 16;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// Base fields, then the card key, then 16 reserved bytes.
		return super.getRecordSize() + CardKey.SIZE + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		cardKey.copyTo(bs);
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		cardKey.set(bs);
		bs.move(getFreeSpace());
	}

	public String toString() {
		return "[" + super.toString() + ",terminalId=" + getTerminalId() + ",biometricId=" + getBiometricId() + ",card=" + cardKey + "]";
	}
}
