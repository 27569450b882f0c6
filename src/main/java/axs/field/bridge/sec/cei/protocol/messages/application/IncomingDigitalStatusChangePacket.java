package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.util.ByteStore;

/**
 * A status change of an element, 11 bytes: record 1, event counter, element class, element number
 * (2 bytes), event type, transition (1 on, 0 off), time of the change (4 bytes, seconds since
 * 1970, 0 when the panel gives none).
 */
public class IncomingDigitalStatusChangePacket {

	public static final int SIZE = 11;

	private final byte counter;

	private final DigitalTransition transition;

	public IncomingDigitalStatusChangePacket(BaseApplicationIncomingPacket packet) {
		ByteStore record = packet.getRecord();
		// Checked before any read so the fixed reads below stay inside the record; longer records
		// are accepted and only these 11 bytes are read.
		if (record.size() < SIZE) {
			throw new IllegalArgumentException("DIGITAL STATUS CHANGE TOO SHORT: " + record.size());
		}
		// Skips the record type byte, already read through CommonPacket.
		record.move(1);
		counter = record.getByte();
		byte elClass = record.getByte();
		short elNumber = record.getShort();
		byte eventType = record.getByte();
		byte value = record.getByte();
		// Masked so the 4 bytes read unsigned and a time with the top bit set does not turn
		// negative.
		long seconds = record.getInt() & 0xFFFFFFFFL;
		transition = new DigitalTransition(packet.getDeviceId(), elClass, elNumber, eventType, value,
				seconds == 0 ? System.currentTimeMillis() : seconds * 1000L);
	}

	public DigitalTransition getTransition() {
		return transition;
	}

	@Override
	public String toString() {
		return "DigitalStatusChange[counter=" + (counter & 0xFF) + "," + transition + "]";
	}
}
