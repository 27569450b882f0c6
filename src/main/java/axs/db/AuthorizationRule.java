/*
 * Authorization rules are stored as the base versioned-id fields followed by the user type id, the
 * group id and 16 reserved bytes; fillBuffer and initFields walk that layout in the same order,
 * and the two ids get values only from initFields.
 */
package axs.db;

import axs.db.store.VersionedIdRecord;
import axs.util.ByteStore;

/**
 * Record of the authorization rules table (table 4): a rule giving an authorization group to the
 * users of a configurable user type.
 */
public class AuthorizationRule extends VersionedIdRecord {

	static final long serialVersionUID = -8316880207740318209L;

	private int userTypeId;

	private int authorizationGroupId;

	public int getTableCode() {
		return 4;
	}

	public String getVersion() {
		return "2.0";
	}

	private int getFreeSpace() {
		return 16;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	/**
	 * The two ints plus the reserved bytes add 24 bytes to the base size.
	 */
	public int getRecordSize() {
		return super.getRecordSize() + 4 + 4 + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		bs.putInt(userTypeId);
		bs.putInt(authorizationGroupId);
		// Skips the reserved bytes so the bytes written match getRecordSize.
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		userTypeId = bs.getInt();
		authorizationGroupId = bs.getInt();
		bs.move(getFreeSpace());
	}

	public String toString() {
		return "[" + super.toString() + ",userTypeId=" + userTypeId + ",authorizationGroupId=" + authorizationGroupId + "]";
	}
}
