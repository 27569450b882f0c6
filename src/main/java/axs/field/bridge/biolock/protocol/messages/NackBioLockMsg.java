package axs.field.bridge.biolock.protocol.messages;

/**
 * Refuses the last frame of the device, which sends it again (code 0x15, no data).
 */
public class NackBioLockMsg extends AckBioLockMsg {

	public static final byte CODE = 0x15;

	@Override
	protected byte getCode() {
		// Only the code differs from the ack; still no data.
		return CODE;
	}
}
