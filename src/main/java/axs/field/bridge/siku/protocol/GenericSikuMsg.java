package axs.field.bridge.siku.protocol;

import axs.field.bridge.legacy.LegacyMessage;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

/**
 * A Siku data packet: its two-character command and its payload, framed by SikuUtils. The
 * terminal answers with an acknowledge or a data packet.
 */
public abstract class GenericSikuMsg extends LegacyMessage {

	/** Longest payload a message writes. */
	private static final int MAX_DATA = 512;

	/**
	 * Writes the payload at offset.
	 * @return the position after it
	 */
	public abstract int getDataMessage(byte[] dest, int offset);

	/**
	 * @return the two characters of the command
	 */
	protected abstract byte[] getCmd();

	/**
	 * @return the code of the message, SikuProtocol.FF when it has none
	 */
	public byte getCodeMessage() {
		// getMessage uses the code only when cmd is null, so it never reaches the frame while
		// getCmd returns a command.
		return SikuProtocol.FF;
	}

	@Override
	public byte[] getReply() {
		return DONT_CARE_REPLY_ARRAY;
	}

	/**
	 * SOH, address, ACK or NAK, ETX and checksum.
	 */
	@Override
	public int getMinLenght() {
		return 7;
	}

	@Override
	protected ByteStore createMessage(LegacyDeviceBean bean, boolean broadcast) {
		// The payload buffer holds MAX_DATA bytes; a subclass writing more than 512 throws
		// ArrayIndexOutOfBoundsException.
		byte[] data = new byte[MAX_DATA];
		int len = getDataMessage(data, 0);
		return SikuUtils.getMessage(bean, getCodeMessage(), getCmd(), data, len);
	}
}
