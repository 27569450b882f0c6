package axs.field.bridge.tla.protocol.messages;

import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.tla.protocol.TlaUtils;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

/**
 * A message of the TLA text protocol: a code character and its data, framed by TlaUtils.
 */
public abstract class GenericTlaMsg extends LegacyMessage {

	/** Code of the positive acknowledge (ASCII ACK). */
	public static final byte ACK = 0x06;
	/** Code of the negative acknowledge (ASCII NAK). */
	public static final byte NAK = 0x15;

	/** Replies of a command: the device acknowledges or refuses it. */
	protected static final byte[] ACK_REPLY = { ACK, NAK };

	/**
	 * @return the code character of the message
	 */
	public abstract byte getCodeMessage();

	/**
	 * @return the data of the message for the device of the bean, "" when none
	 */
	protected String getData(LegacyDeviceBean bean) {
		return "";
	}

	@Override
	protected ByteStore createMessage(LegacyDeviceBean bean, boolean broadcast) {
		// The device address goes into the frame. The broadcast flag is not used here.
		return TlaUtils.getMessage(bean, getCodeMessage(), getData(bean));
	}

	/**
	 * Code, address and the two CRC characters.
	 */
	@Override
	public int getMinLenght() {
		return 4;
	}

	@Override
	public byte[] getReply() {
		// By default the device answers a command with ACK or NAK.
		return ACK_REPLY;
	}

	/**
	 * Two decimal digits of a value 0..99.
	 */
	protected static String num(int value) {
		// The sign is dropped and only the last two digits are kept: 123 gives "23" and -7 gives
		// "07".
		int v = Math.abs(value) % 100;
		return v < 10 ? "0" + v : String.valueOf(v);
	}
}
