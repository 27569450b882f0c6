package axs.field.bridge.siku.protocol;

/**
 * A frame received from a Siku terminal: its address, its type (STX for a data packet, ACK or
 * NAK for an acknowledge) and, for a data packet, its two-character command and payload.
 */
public class SikuPacket {

	private final String address;
	private final byte type;
	private final String command;
	private final String payload;

	public SikuPacket(String address, byte type, String command, String payload) {
		this.address = address;
		this.type = type;
		this.command = command;
		// A null payload becomes empty, so getPayload never returns null and callers can trim it
		// or take its length.
		this.payload = payload == null ? "" : payload;
	}

	/**
	 * @return the two-character command, null for an acknowledge
	 */
	public String getCommand() {
		return command;
	}

	public String getPayload() {
		return payload;
	}

	public boolean is(String cmd) {
		// An acknowledge has a null command, so it matches no command.
		return command != null && command.equals(cmd);
	}

	public boolean isAck() {
		return type == SikuProtocol.ACK;
	}

	public boolean isNak() {
		return type == SikuProtocol.NAK;
	}

	public static boolean isAck(SikuPacket packet) {
		return packet != null && packet.isAck();
	}

	/**
	 * True when no packet came back or the terminal refused the command.
	 */
	public static boolean isErr(SikuPacket packet) {
		// Only a missing packet or a NAK counts; an ACK or a data packet is not an error.
		return packet == null || packet.isNak();
	}

	@Override
	public String toString() {
		if (isAck()) {
			return "[" + address + ":ACK]";
		}
		if (isNak()) {
			return "[" + address + ":NAK]";
		}
		return "[" + address + ":" + command + ":" + payload + "]";
	}
}
