package axs.field.objects.physical;

import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Takes the digital I/O reports (SL_IOX_DIGITAL_IO) of a tamper-only device: bit 0 of the
 * tamper byte is the tamper contact.
 */
public class TamperOnlyLogic {

	private static final byte SL_IOX_DIGITAL_IO = 35;

	private final TamperOnlyDevice device;

	public TamperOnlyLogic(TamperOnlyDevice device) {
		this.device = device;
	}

	/**
	 * @return null when the message was the tamper report, else the message itself
	 */
	public ByteStore deviceResponse(ByteStore message) {
		// Byte 1 is the report type and byte 2 the tamper byte. A shorter message cannot hold them
		// and passes on unchanged.
		if (message == null || message.size() < 3)
			return message;
		if (message.array()[1] != SL_IOX_DIGITAL_IO)
			return message;
		device.setTamperAlarm(TextUtils.getBit(message.array()[2], 0));
		// Null tells the caller the message was used up.
		return null;
	}

}
