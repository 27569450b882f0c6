package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * Outcome of the path control of a transit (is the user coming along the allowed path?), made by
 * the WorkStation Manager. Also a payload item of the transaction (6 bytes: path id, outcome, last
 * step flag).
 */
public class PathControlResult extends ExternalizableDbType {

	private static final long serialVersionUID = -4006521418436452233L;

	public static final byte CONTROL_OK = 0;

	public static final byte CONTROL_FAILED = 1;

	public static final byte NOT_PERFORMED = 2;

	public static final byte REMOTE_CALL_ERROR = 3;

	private static final String[] LABELS = { "OK", "FAILED", "NOT PERFORMED", "REMOTE CALL ERROR" };

	private int pathControlId;

	private byte outcome;

	private boolean lastOfPath;

	public PathControlResult() {
		// The default is id 0 with NOT_PERFORMED, not CONTROL_OK.
		this(0, NOT_PERFORMED);
	}

	public PathControlResult(int pathControlId, byte outcome) {
		this(pathControlId, outcome, false);
	}

	/**
	 * @param lastOfPath true when the transit is the last step of the path (the path is complete)
	 */
	public PathControlResult(int pathControlId, byte outcome, boolean lastOfPath) {
		this.pathControlId = pathControlId;
		this.outcome = outcome;
		this.lastOfPath = lastOfPath;
	}

	public static PathControlResult forNotPerformed(int pathControlId) {
		return new PathControlResult(pathControlId, NOT_PERFORMED);
	}

	public static PathControlResult forRemoteCallError(int pathControlId) {
		return new PathControlResult(pathControlId, REMOTE_CALL_ERROR);
	}

	public static String outcomeLabel(byte outcome) {
		// Outcomes outside 0-3 are labelled by number, e.g. "OUTCOME 7".
		return outcome >= 0 && outcome < LABELS.length ? LABELS[outcome] : "OUTCOME " + outcome;
	}

	public byte getOutcome() {
		return outcome;
	}

	public boolean isControlFailed() {
		return outcome == CONTROL_FAILED;
	}

	/**
	 * @return true when the control passed and the transit is the last step of the path
	 */
	public boolean isLastOfPath() {
		// The last-step flag counts only with CONTROL_OK; a failed or not performed control never
		// completes the path.
		return outcome == CONTROL_OK && lastOfPath;
	}

	public byte getUID() {
		// Identifies this item in a payload, and must differ from the uids of other items such as
		// 106.
		return 101;
	}

	public int getSize() {
		// Must match copyTo: a 4-byte id, the outcome byte and the last-step byte.
		return 6;
	}

	public void copyTo(ByteStore bs) {
		bs.putInt(pathControlId);
		bs.putByte(outcome);
		bs.putByte((byte) (lastOfPath ? 1 : 0));
	}

	public void set(ByteStore bs) {
		pathControlId = bs.getInt();
		outcome = bs.getByte();
		// Any nonzero byte reads as true; copyTo writes only 0 or 1.
		lastOfPath = bs.getByte() != 0;
	}

	public String toString() {
		return "PathControlResult[" + pathControlId + "," + outcomeLabel(outcome) + (lastOfPath ? ",LAST" : "") + "]";
	}
}
