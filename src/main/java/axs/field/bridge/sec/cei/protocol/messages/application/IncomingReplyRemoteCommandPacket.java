package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.util.ByteStore;

/**
 * The reply to a remote command, 8 bytes: record 4, message number of the command, command code,
 * element class, element number (2 bytes), result (1 executed, 2 executed with the status change
 * to follow, others refused), detail.
 */
public class IncomingReplyRemoteCommandPacket {

	public static final int SIZE = 8;

	private final int sourceMsgNumber;

	private final byte code;

	private final byte elClass;

	private final short elNumber;

	private final byte result;

	private final byte detail;

	public IncomingReplyRemoteCommandPacket(BaseApplicationIncomingPacket packet) {
		ByteStore record = packet.getRecord();
		// The check keeps the fixed reads below inside the record.
		if (record.size() < SIZE) {
			throw new IllegalArgumentException("REMOTE COMMAND REPLY TOO SHORT: " + record.size());
		}
		// Skips the record type byte.
		record.move(1);
		// Read unsigned so it compares with getMsgNumber() & 0xFF; a signed read would give
		// negative numbers above 127.
		sourceMsgNumber = record.getUnsignedByte();
		code = record.getByte();
		elClass = record.getByte();
		elNumber = record.getShort();
		result = record.getByte();
		detail = record.getByte();
	}

	/** The message number of the command replied to (0 to 255). */
	public int getSourceMsgNumber() {
		return sourceMsgNumber;
	}

	public byte getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "RemoteCommandReply[msg=" + sourceMsgNumber + ",cmd=" + code + ",class=" + elClass + ",number=" + elNumber + ",result=" + result
				+ ",detail=" + detail + "]";
	}
}
