package axs.field.bridge.siku.protocol;

/**
 * Reads a memory parameter of the terminal: command "2A" with the type and an address up to FF
 * in two hex characters each, or "2D" with a longer address in four. The terminal answers with
 * the same command, type, address and the value in four hex characters.
 */
public class SikuRequestReadParameter extends GenericSikuMsg {

	private final byte typo;
	private final int mem;

	public SikuRequestReadParameter(byte typo, int mem) {
		this.typo = typo;
		this.mem = mem;
	}

	public int getMem() {
		return mem;
	}

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// The mem > 0xFF test must match the one in getCmd. For example, mem 0x1A0 gives command
		// "2D" with address "01A0", and mem 0x20 gives "2A" with "20".
		return SikuUtils.addString(SikuUtils.hex(typo & 0xff, 2) + SikuUtils.hex(mem, mem > 0xFF ? 4 : 2), dest, offset);
	}

	@Override
	protected byte[] getCmd() {
		return mem > 0xFF ? new byte[] { '2', 'D' } : new byte[] { '2', 'A' };
	}
}
