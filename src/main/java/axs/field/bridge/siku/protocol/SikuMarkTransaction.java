package axs.field.bridge.siku.protocol;

/**
 * Marks a transaction read and saved (command "03"): its id in four hex characters. The next
 * SikuGetFirstTransaction returns the one after it.
 */
public class SikuMarkTransaction extends GenericSikuMsg {

	private static final byte[] CMD = { '0', '3' };

	private final int id;

	public SikuMarkTransaction(int id) {
		this.id = id;
	}

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// Only the low 16 bits of id are sent. For example, id 0x12345 goes out as "2345".
		return SikuUtils.addString(SikuUtils.hex(id, 4), dest, offset);
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}
}
