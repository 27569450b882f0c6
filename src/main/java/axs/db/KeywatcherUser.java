package axs.db;

import com.fasterxml.jackson.annotation.JsonIgnore;
import axs.db.store.VersionedLongIdRecord;
import axs.db.types.CardKey;
import axs.util.ByteStore;
import axs.util.MathUtils;

/**
 * Record of the key watcher users table (table 35): the card a user of a key cabinet identifies
 * with. The key packs the user id (left half) and the id of the cabinet gate (right half). The
 * record is its own bean.
 */
public class KeywatcherUser extends VersionedLongIdRecord {

	static final long serialVersionUID = 2758620233389436102L;

	private final CardKey cardKey = new CardKey();

	public int getTableCode() {
		return 35;
	}

	public String getVersion() {
		return "2.0";
	}

	public static Long getKey(int userId, int gateId) {
		// The user id fills the left half of the key and the gate id the right half.
		return Long.valueOf(MathUtils.getLong(userId, gateId));
	}

	public static String toString(Long key) {
		// A null key gives the text "null" instead of throwing.
		return key == null ? "null" : toString(key.longValue());
	}

	@JsonIgnore
	public KeywatcherUser getBean() {
		return this;
	}

	public CardKey getCardKey() {
		return (CardKey) cardKey.clone();
	}

	private int getFreeSpace() {
		return 16;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// The card key takes CardKey.SIZE bytes, plus 16 free, beyond the versioned fields.
		return super.getRecordSize() + CardKey.SIZE + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		// Written at the same place initFields reads it.
		cardKey.copyTo(bs);
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		// cardKey is final, so it is filled in place rather than replaced.
		cardKey.set(bs);
		bs.move(getFreeSpace());
	}

	public String toString() {
		return "[" + super.toString() + ",card=" + cardKey + "]";
	}
}
