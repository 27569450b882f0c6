package axs.field.bridge.biolock.protocol.messages;

import axs.field.bridge.biolock.protocol.BioLockUtils;
import axs.field.bridge.legacy.LegacyMessage;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

/**
 * Acknowledges the last frame of the device and polls it (code 0x06, no data); the device
 * answers with its status.
 */
public class AckBioLockMsg extends LegacyMessage {

	public static final byte CODE = 0x06;

	/** Length, address, code, status and CRC. */
	private static final int MIN_LENGTH = 5;

	/**
	 * @return the code of the frame
	 */
	protected byte getCode() {
		// Subclasses change only the code and data; framing stays in createMessage.
		return CODE;
	}

	/**
	 * @return the data of the frame, none by default
	 */
	protected byte[] getData() {
		return null;
	}

	@Override
	public byte[] getReply() {
		return DONT_CARE_REPLY_ARRAY;
	}

	@Override
	public int getMinLenght() {
		return MIN_LENGTH;
	}

	@Override
	protected ByteStore createMessage(LegacyDeviceBean bean, boolean broadcast) {
		// getCode and getData are read at each build, so TimeBioLockMsg takes the current time.
		return BioLockUtils.getMessage(bean, getCode(), getData());
	}
}
