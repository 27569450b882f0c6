package axs.field.bridge.siku.protocol;

/**
 * Drives an output of the terminal (command "60"): its address in two hex characters, the time
 * in tenths of second in four hex characters (0: until changed) and the value ('1' active, '0'
 * not active).
 */
public class SikuSetOutput extends GenericSikuMsg {

	private static final byte[] CMD = { '6', '0' };

	private final int addr;
	private final int time;
	private final byte active;

	public SikuSetOutput(int addr, int time, byte active) {
		this.addr = addr;
		this.time = time;
		this.active = active;
	}

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// The address is cut to two hex characters and the time to four, and any nonzero active
		// byte sends '1'. For example, address 3 for 50 tenths gives "0300321".
		return SikuUtils.addString(SikuUtils.hex(addr, 2) + SikuUtils.hex(time, 4) + (active != 0 ? "1" : "0"), dest, offset);
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}
}
