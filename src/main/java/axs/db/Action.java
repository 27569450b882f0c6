package axs.db;

import axs.db.store.BlobRecord;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Record of the actions table (table 1). The blob is either the settings of a generic action or,
 * for a p-code action, the name of the class of the action to run.
 */
public class Action extends BlobRecord {

	static final long serialVersionUID = -2745593818542205536L;

	/**
	 * Stored as bit 0 of a single byte after the base fields.
	 */
	private boolean pCode;

	public Action() {
		this(0, 0, false);
	}

	public Action(int actionId, int version, boolean pCode) {
		super(actionId, version);
		this.pCode = pCode;
	}

	public int getTableCode() {
		return 1;
	}

	public int getStoreType() {
		return 5;
	}

	public String getVersion() {
		return "2.0";
	}

	public boolean isPCode() {
		return pCode;
	}

	private int getFreeSpace() {
		return 15;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// Base fields, one flag byte, then 15 reserved bytes. fillBuffer and initFields must cover
		// exactly these 16 bytes.
		return super.getRecordSize() + 1 + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		bs.putByte((byte) TextUtils.setBit(0, 0, pCode));
		// The reserved bytes are skipped, not written, so the layout keeps the size given by
		// getRecordSize.
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		pCode = TextUtils.getBit(bs.getByte(), 0);
		bs.move(getFreeSpace());
	}

	public String toString() {
		return super.toString() + "[pCode=" + pCode + "]";
	}
}
