package axs.db;

import axs.db.store.VersionedIdRecord;
import axs.util.ArrayUtils;
import axs.util.ByteStore;

/**
 * Record of the authorization groups table (table 3): a group of up to 32 authorizations, given
 * to cards as default or alternative group.
 */
public class AuthorizationGroup extends VersionedIdRecord {

	static final long serialVersionUID = 4049466815317716713L;

	/** Number of authorizations of a group. */
	public static final int AUTHORIZATIONS = 32;

	private final int[] authorizationId = new int[AUTHORIZATIONS];

	public AuthorizationGroup() {
		this(0, 0);
	}

	public AuthorizationGroup(int id, int version) {
		super(id, version);
	}

	public int getTableCode() {
		return 3;
	}

	public String getVersion() {
		return "2.0";
	}

	public boolean normallyClosed() {
		return false;
	}

	/**
	 * @return the ids of the authorizations (always AUTHORIZATIONS entries, 0 for none)
	 */
	public int[] getAuthorizationId() {
		// This is the record's own array, not a copy. Writing into it changes what fillBuffer
		// stores.
		return authorizationId;
	}

	private int getFreeSpace() {
		return 16;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// 32 ids of 4 bytes each (128 bytes) plus 16 reserved bytes, after the base fields.
		return super.getRecordSize() + 4 * AUTHORIZATIONS + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		// The whole array is written, zero entries included, so every record has the same size.
		bs.write(authorizationId);
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		bs.read(authorizationId);
		bs.move(getFreeSpace());
	}

	public String toString() {
		return "[" + super.toString() + ",authorizations=" + ArrayUtils.withoutZero(authorizationId) + "]";
	}
}
