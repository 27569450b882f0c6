package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * Result of the anti-passback control of a transit: its alarm code, how it was obtained (control
 * performed, no control, server error) and whether the zone of the user was changed. Also a
 * payload item of the transaction (3 bytes).
 */
public class ApbResult extends ExternalizableDbType {

	private static final long serialVersionUID = -1618722838826209010L;

	/** The control was performed. */
	public static final byte PERFORMED = 0;

	/** No anti-passback server: no control, access granted. */
	public static final byte NO_CONTROL = 1;

	/** The anti-passback server could not be reached. */
	public static final byte SERVER_ERROR = 2;

	/** Alarm code of a transit whose anti-passback server could not be reached. */
	public static final short APB_SERVER_ERROR = 645;

	private short result;

	private byte kind;

	private boolean zoneChanged;

	public ApbResult() {
		// Default is no control with access granted (code 2); set replaces all three fields.
		this(ControlUtils.ACCESS_GRANTED, NO_CONTROL);
	}

	private ApbResult(short result, byte kind) {
		this.result = result;
		this.kind = kind;
	}

	public static ApbResult getPerformedResult(short result) {
		return new ApbResult(result, PERFORMED);
	}

	public static ApbResult getNoControlResult() {
		return new ApbResult(ControlUtils.ACCESS_GRANTED, NO_CONTROL);
	}

	public static ApbResult getServerErrorResult() {
		return new ApbResult(APB_SERVER_ERROR, SERVER_ERROR);
	}

	public short getResult() {
		return result;
	}

	public byte getUID() {
		// Identifies this kind of payload item: AuthorizationCheck uses 100, AskGreenPassResult
		// 103.
		return 102;
	}

	public int getSize() {
		// Must equal the bytes copyTo writes: 2 for result, 1 for kind, then zoneChanged.
		return 4;
	}

	public void copyTo(ByteStore bs) {
		// set reads the fields back in this same order; changing one side alone shifts every later
		// field.
		bs.putShort(result);
		bs.putByte(kind);
		bs.putBoolean(zoneChanged);
	}

	public void set(ByteStore bs) {
		result = bs.getShort();
		kind = bs.getByte();
		zoneChanged = bs.getBoolean();
	}

	public String toString() {
		// Any kind other than PERFORMED or NO_CONTROL prints as SERVER ERROR.
		return "ApbResult[" + result + "(" + AlarmUtils.getAlarmString(result) + ")," + (kind == PERFORMED ? "PERFORMED" : kind == NO_CONTROL ? "NO CONTROL" : "SERVER ERROR")
				+ ",zoneChanged=" + zoneChanged + "]";
	}
}
