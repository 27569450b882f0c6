package axs.field.bridge.siku.protocol;

/**
 * The status of the terminal (packet "11"): flags, inputs and outputs in two hex characters
 * each. Flags: failure (1), out of order (2), power failure (4), has transactions (8). Input
 * and output bit i is the port at address i + 1.
 */
public class StatusMsg extends GenericSikuMsg {

	private static final byte[] CMD = { '1', '1' };
	private static final int PORTS = 8;

	private final int flags;
	private final int inputs;
	private final int outputs;

	public StatusMsg(int flags, int inputs, int outputs) {
		this.flags = flags;
		this.inputs = inputs;
		this.outputs = outputs;
	}

	/**
	 * @return the status of a "11" packet, null for any other packet
	 */
	public static StatusMsg fromPacket(SikuPacket packet) {
		// A payload under 6 characters gives null, as for another packet kind, rather than
		// throwing.
		if (packet == null || !packet.is("11") || packet.getPayload().length() < 6) {
			return null;
		}
		String p = packet.getPayload();
		// For example, payload "080301" gives flags 8 (has transactions), inputs 3 (ports 1 and 2
		// closed) and outputs 1 (port 1 active).
		return new StatusMsg(SikuUtils.hex(p.substring(0, 2)), SikuUtils.hex(p.substring(2, 4)), SikuUtils.hex(p.substring(4, 6)));
	}

	public boolean isFailure() {
		return (flags & 1) != 0;
	}

	public boolean isOutOfOrder() {
		return (flags & 2) != 0;
	}

	public boolean isPowerFailure() {
		return (flags & 4) != 0;
	}

	public boolean isHasTransactions() {
		return (flags & 8) != 0;
	}

	public boolean[] isInputClosed() {
		return bits(inputs);
	}

	public boolean[] isOutputActivated() {
		return bits(outputs);
	}

	private static boolean[] bits(int value) {
		boolean[] b = new boolean[PORTS];
		for (int i = 0; i < PORTS; i++) {
			// Only bits 0-7 are read, so any higher bits are ignored.
			b[i] = (value & (1 << i)) != 0;
		}
		return b;
	}

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		return SikuUtils.addString(SikuUtils.hex(flags, 2) + SikuUtils.hex(inputs, 2) + SikuUtils.hex(outputs, 2), dest, offset);
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}

	@Override
	public String toString() {
		return "[STATUS F=" + SikuUtils.hex(flags, 2) + " I=" + SikuUtils.hex(inputs, 2) + " O=" + SikuUtils.hex(outputs, 2) + "]";
	}
}
