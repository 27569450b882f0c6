package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.util.ByteStore;

/**
 * A status alignment reply: record 2, count, then per element class, element number (2 bytes),
 * event type and state (5 bytes). One record per element gives its present state; the refresh
 * start and end markers are records of class 0 (see DigitalTransition).
 */
public class IncomingStatusAlignmentPacket {

	private static final int ELEMENT = 5;

	private final DigitalTransition[] transitions;

	public IncomingStatusAlignmentPacket(BaseApplicationIncomingPacket packet) {
		ByteStore record = packet.getRecord();
		// Only the type and the count must be present; a count of 0 gives an empty array.
		if (record.size() < 2) {
			throw new IllegalArgumentException("STATUS ALIGNMENT TOO SHORT: " + record.size());
		}
		record.move(1);
		// Capped by the whole 5-byte elements present, so a count larger than the record reads no
		// further; e.g. count 10 with 23 bytes left gives 4.
		int count = Math.min(record.getUnsignedByte(), record.available() / ELEMENT);
		// One time for every element: an alignment reports the present state, not when each change
		// happened.
		long now = System.currentTimeMillis();
		transitions = new DigitalTransition[count];
		for (int i = 0; i < count; i++) {
			byte elClass = record.getByte();
			short elNumber = record.getShort();
			byte eventType = record.getByte();
			byte value = record.getByte();
			transitions[i] = new DigitalTransition(packet.getDeviceId(), elClass, elNumber, eventType, value, now);
		}
	}

	public DigitalTransition[] getTransitions() {
		return transitions;
	}

	@Override
	public String toString() {
		return "StatusAlignment[" + transitions.length + "]";
	}
}
