package axs.field.bridge.siku.protocol;

/**
 * Writes a memory parameter of the terminal: command "2B" with the type and an address up to FF
 * in two hex characters each, or "2E" with a longer address in four, then the value in four hex
 * characters. The terminal acknowledges it; it takes effect at the next reboot.
 */
public class SikuRequestWriteParameter extends GenericSikuMsg {

	private final byte typo;
	private final int mem;
	private final int value;

	public SikuRequestWriteParameter(byte typo, int mem, int value) {
		this.typo = typo;
		this.mem = mem;
		this.value = value;
	}

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// The value is cut to its low 16 bits, and the address width follows the same test as
		// getCmd. For example, type 1, mem 0x20 and value 0x1F give "0120001F" under "2B".
		return SikuUtils.addString(SikuUtils.hex(typo & 0xff, 2) + SikuUtils.hex(mem, mem > 0xFF ? 4 : 2) + SikuUtils.hex(value, 4), dest,
				offset);
	}

	@Override
	protected byte[] getCmd() {
		return mem > 0xFF ? new byte[] { '2', 'E' } : new byte[] { '2', 'B' };
	}
}
