package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * Answer of the WorkStation Manager to "must this user show a green pass?": the outcome and the
 * kind of check to make. Also a payload item of the transaction (2 bytes).
 */
public class AskGreenPassResult extends ExternalizableDbType implements AskGreenPassCheckVerification {

	private static final long serialVersionUID = 2650618049331271707L;

	/**
	 * Outcomes.
	 */
	public enum Result {
		/** Not asked. */
		NOT_ASKED,
		/** The green pass must be read. */
		READ_GP,
		/** The green pass must not be read (none is required). */
		NOT_READ_GP,
		/** The remote call or the control failed. */
		REMOTE_CALL_OR_CONTROL_FAIL
	}

	private Result result;

	private int verificationType;

	public AskGreenPassResult() {
		this(Result.NOT_ASKED, CHECK_VERIFICATION_SETTINGS);
	}

	public AskGreenPassResult(Result result, int verificationType) {
		// A null outcome is taken as NOT_ASKED, so result is never null and copyTo can take its
		// ordinal.
		this.result = result == null ? Result.NOT_ASKED : result;
		this.verificationType = verificationType;
	}

	/**
	 * @return "read the green pass", with the check of the settings
	 */
	public static AskGreenPassResult readWithDefault() {
		return withDefault(Result.READ_GP);
	}

	/**
	 * @return result, with the check of the settings
	 */
	public static AskGreenPassResult withDefault(Result result) {
		return new AskGreenPassResult(result, CHECK_VERIFICATION_SETTINGS);
	}

	public Result getResult() {
		return result;
	}

	/**
	 * @return the kind of check (AskGreenPassCheckVerification codes)
	 */
	public int getVerificationType() {
		return verificationType;
	}

	public byte getUID() {
		return 103;
	}

	public int getSize() {
		return 2;
	}

	public void copyTo(ByteStore bs) {
		// Stored as the enum ordinal: reordering or inserting Result constants changes the meaning
		// of stored bytes.
		bs.putByte((byte) result.ordinal());
		bs.putByte((byte) verificationType);
	}

	public void set(ByteStore bs) {
		int r = bs.getByte();
		// An out-of-range ordinal reads back as NOT_ASKED rather than failing.
		result = r >= 0 && r < Result.values().length ? Result.values()[r] : Result.NOT_ASKED;
		// Read as a signed byte: a type above 127 comes back negative.
		verificationType = bs.getByte();
	}

	public String toString() {
		return "AskGreenPassResult[" + result + "," + verificationType + "]";
	}
}
