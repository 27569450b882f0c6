package axs.field.bridge.siku.protocol;

/**
 * The firmware release of the terminal (packet "31"): its text.
 */
public class FwMessage extends GenericSikuMsg {

	private static final byte[] CMD = { '3', '1' };

	private final String firmware;

	public FwMessage(String firmware) {
		this.firmware = firmware;
	}

	/**
	 * @return the release of a "31" packet, null for any other packet
	 */
	public static FwMessage fromPacket(SikuPacket packet) {
		// The payload is trimmed, so padding around the release is dropped and an empty payload
		// gives an empty release, not null. getDataMessage writes the trimmed text back.
		return packet != null && packet.is("31") ? new FwMessage(packet.getPayload().trim()) : null;
	}

	public String getFirmware() {
		return firmware;
	}

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		return SikuUtils.addString(firmware, dest, offset);
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}

	@Override
	public String toString() {
		return "[FIRMWARE " + firmware + "]";
	}
}
