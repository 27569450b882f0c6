/*
 * Decodes a local command record from the current record of a received application packet. It
 * checks the length first, then reads the fields in wire order into final fields for the getters
 * and traces.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.util.ByteStore;

/**
 * A command executed at the panel, 10 bytes: record 5, command code, element class, element number
 * (2 bytes), result, time of execution (4 bytes, seconds since 1970).
 */
public class IncomingLocalCommandPacket {

	public static final int SIZE = 10;

	private final byte code;

	private final byte elClass;

	private final short elNumber;

	private final byte result;

	private final long time;

	public IncomingLocalCommandPacket(BaseApplicationIncomingPacket packet) {
		ByteStore record = packet.getRecord();
		// The check runs before any read, so a 9-byte record throws with size 9 instead of being
		// read past its end.
		if (record.size() < SIZE) {
			throw new IllegalArgumentException("LOCAL COMMAND TOO SHORT: " + record.size());
		}
		// Skips the record type byte; each read moves the position on, so the field reads must
		// keep this order.
		record.move(1);
		code = record.getByte();
		elClass = record.getByte();
		elNumber = record.getShort();
		result = record.getByte();
		// The four bytes are taken as unsigned seconds and turned into milliseconds for Date;
		// 0x80000000, for example, gives 2147483648 seconds, not a negative time.
		time = (record.getInt() & 0xFFFFFFFFL) * 1000L;
	}

	public byte getCode() {
		return code;
	}

	public byte getElClass() {
		return elClass;
	}

	public short getElNumber() {
		return elNumber;
	}

	public byte getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "LocalCommand[cmd=" + code + ",class=" + elClass + ",number=" + elNumber + ",result=" + result + ",time=" + new java.util.Date(time)
				+ "]";
	}
}
