package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.util.ByteStore;

/**
 * The type of the current record of an application packet (its byte at the given offset):
 * 1 digital status change, 2 analog status change, 4 remote command reply, 5 local command.
 */
public class CommonPacket {

	private final BaseApplicationIncomingPacket packet;

	private final byte type;

	public CommonPacket(BaseApplicationIncomingPacket packet, byte offset) {
		this.packet = packet;
		ByteStore record = packet.getRecord();
		// The offset counts from the current record; a record too short to reach it gives type 0,
		// which is none of the types listed above.
		this.type = record.size() > offset ? record.array()[offset] : 0;
	}

	public byte getType() {
		return type;
	}

	@Override
	public String toString() {
		return "CommonPacket[type=" + type + "," + packet + "]";
	}
}
