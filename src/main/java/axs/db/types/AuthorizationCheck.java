/*
 * Records what decided a transaction's access check and packs it into a fixed-size payload item
 * with UID 100. Callers fill it through the setters: setAuthorization and both entry-right setters
 * overwrite authType, and the other fields keep whatever was set before. copyTo writes every field
 * in one fixed order, set reads them back in that same order, and getSize gives the byte count of
 * that layout.
 */
package axs.db.types;

import axs.object.beans.TimeRow;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * Payload item of a transaction telling what granted or denied it: the authorization (or the
 * entry right, on an entry point or on a set of entry points), its validity, whether the
 * alternative validity applied, and the time model and time row matched.
 */
public class AuthorizationCheck extends ExternalizableDbType {

	private static final long serialVersionUID = -4101883463244779062L;

	/**
	 * Fixed byte width of the path in the layout, used by copyTo, set and getSize alike, so all
	 * three change together.
	 */
	private static final int PATH_SIZE = 64;

	/** Kinds of check: none, an authorization, an entry right on an entry point or on a set. */
	public static final short NONE = 0;

	public static final short AUTHORIZATION = 39;

	public static final short ENTRY_POINT = 264;

	public static final short ENTRY_POINT_SET = 265;

	/**
	 * Whichever of setAuthorization or setEntryRight ran last decides this; toString shows entry,
	 * right, path and kind only for the two entry-point types.
	 */
	private short authType = NONE;

	private int authorizationId;

	/**
	 * Never null: the initializer, setValidity and set all supply a TimeEnabled, so copyTo calls
	 * validity.copyTo without a check.
	 */
	private TimeEnabled validity = new TimeEnabled();

	private boolean alternativeValidity;

	private int timeModelId;

	/**
	 * Bounds of the matched time row; setTimeModel with a null row leaves them at 0 or at earlier
	 * values.
	 */
	private byte startHour, startMin, endHour, endMin;

	private int entryId;

	private int rightId;

	private String path = "";

	private EntryPermissionKind kind = EntryPermissionKind.GRANTED;

	public void setAuthorization(int authorizationId) {
		this.authType = AUTHORIZATION;
		this.authorizationId = authorizationId;
	}

	/**
	 * @return AUTHORIZATION, ENTRY_POINT, ENTRY_POINT_SET or NONE
	 */
	public short getAuthType() {
		return authType;
	}

	public int getAuthId() {
		return authorizationId;
	}

	public int getTimeModelId() {
		return timeModelId;
	}

	public int getEntryRightId() {
		return rightId;
	}

	public void setValidity(TimeEnabled validity) {
		// Keeps a clone, not the caller's object, so later changes by the caller do not reach this
		// record.
		this.validity = validity == null ? new TimeEnabled() : (TimeEnabled) validity.clone();
	}

	public void setAlternativeValidity(boolean alternative) {
		this.alternativeValidity = alternative;
	}

	/**
	 * @param row the row matched (null: none)
	 */
	public void setTimeModel(int timeModelId, TimeRow row) {
		this.timeModelId = timeModelId;
		if (row != null) {
			startHour = row.getStartHour();
			startMin = row.getStartMin();
			endHour = row.getEndHour();
			endMin = row.getEndMin();
		}
	}

	public void setEpEntryRight(int entryId, int rightId, String path) {
		setEntryRight(ENTRY_POINT, entryId, rightId, path);
	}

	public void setEpsEntryRight(int entryId, int rightId, String path) {
		setEntryRight(ENTRY_POINT_SET, entryId, rightId, path);
	}

	private void setEntryRight(short authType, int entryId, int rightId, String path) {
		this.authType = authType;
		this.entryId = entryId;
		this.rightId = rightId;
		this.path = path == null ? "" : path;
	}

	public void setKind(EntryPermissionKind kind) {
		this.kind = kind == null ? EntryPermissionKind.GRANTED : kind;
	}

	public byte getUID() {
		return 100;
	}

	public int getSize() {
		// Mirrors copyTo term by term: type, authorization id, validity, the flag, time model id,
		// four hour and minute bytes, entry id, right id, path and kind, which is 88 bytes plus
		// TimeEnabled.SIZE.
		return 2 + 4 + TimeEnabled.SIZE + 1 + 4 + 4 + 4 + 4 + PATH_SIZE + 1;
	}

	public void copyTo(ByteStore bs) {
		bs.putShort(authType);
		bs.putInt(authorizationId);
		validity.copyTo(bs);
		bs.putBoolean(alternativeValidity);
		bs.putInt(timeModelId);
		bs.putByte(startHour);
		bs.putByte(startMin);
		bs.putByte(endHour);
		bs.putByte(endMin);
		bs.putInt(entryId);
		bs.putInt(rightId);
		bs.putByteString(path, PATH_SIZE);
		bs.putByte(kind.getIdentifier());
	}

	public void set(ByteStore bs) {
		authType = bs.getShort();
		authorizationId = bs.getInt();
		validity = new TimeEnabled();
		validity.set(bs);
		alternativeValidity = bs.getBoolean();
		timeModelId = bs.getInt();
		startHour = bs.getByte();
		startMin = bs.getByte();
		endHour = bs.getByte();
		endMin = bs.getByte();
		entryId = bs.getInt();
		rightId = bs.getInt();
		path = bs.getByteString(PATH_SIZE);
		kind = EntryPermissionKind.byIdentifier(bs.getByte());
	}

	public String toString() {
		return "AuthorizationCheck[type=" + authType + ",auth=" + authorizationId + ",validity=" + validity + ",alternative=" + alternativeValidity + ",timeModel="
				+ timeModelId + "(" + startHour + ":" + startMin + "-" + endHour + ":" + endMin + ")"
				+ (authType == AUTHORIZATION || authType == NONE ? "" : ",entry=" + entryId + ",right=" + rightId + ",path=" + path + ",kind=" + kind) + "]";
	}
}
