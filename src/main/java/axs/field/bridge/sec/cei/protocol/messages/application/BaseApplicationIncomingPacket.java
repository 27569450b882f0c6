package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.util.ByteStore;

/**
 * The application data of a received data packet: application code, message number, then one
 * record (several when the link chains them), read one after the other with drop.
 */
public class BaseApplicationIncomingPacket {

	/** Bytes before the first record: application code and message number. */
	public static final int HEADER = 2;

	private final byte[] data;

	private final int deviceId;

	private final boolean chained;

	/**
	 * Offset of the current record in data; drop moves it forward and can take it past the end.
	 */
	private int current = HEADER;

	public BaseApplicationIncomingPacket(IncomingPacket packet, CeiMessageCreator creator) {
		ByteStore store = packet.getData();
		this.data = store.array();
		this.deviceId = creator.getDevice().getId();
		this.chained = creator.isChainedPackets();
	}

	/** The id of the device the packet came from. */
	public int getDeviceId() {
		return deviceId;
	}

	/** The application code: 0 identification, 1 supervision, 2 status alignment, 3 date and time. */
	public byte getApplication() {
		// -1 marks a packet too short to hold an application code.
		return data.length > 0 ? data[0] : -1;
	}

	public byte getMessageNumber() {
		return data.length > 1 ? data[1] : 0;
	}

	/** Bytes left from the current record on. */
	public int available() {
		// Clamped at 0 because drop can move current past the end of data.
		return Math.max(0, data.length - current);
	}

	/** The bytes from the current record on. */
	public ByteStore getRecord() {
		// With current past the end this gives an empty store at the end of data rather than an
		// offset out of range.
		return ByteStore.from(data, Math.min(current, data.length), available());
	}

	/**
	 * Moves past the current record of the given length.
	 *
	 * @return true when a further chained record follows
	 */
	public boolean drop(int bytes) {
		// A length of 0 or less never moves the record, so a caller looping on drop stops instead
		// of rereading the same record forever.
		if (bytes <= 0) {
			return false;
		}
		current += bytes;
		// Without chaining only the first record is read, even when bytes remain.
		return chained && available() > 0;
	}

	@Override
	public String toString() {
		return "ApplicationPacket[app=" + getApplication() + ",msg=" + (getMessageNumber() & 0xFF) + ",record=" + getRecord().toHexString(available()) + "]";
	}
}
