package axs.object.beans.chorus;

import axs.util.ByteStore;

/**
 * Chorus table 4: options of the terminal; the field sends it with its defaults, all off.
 */
public class Conftab4 extends BaseConfTable {

	static final long serialVersionUID = 1262880337421839104L;

	private static final int RECORD_SIZE = 16;

	@Override
	public byte getTableCode() {
		return 4;
	}

	@Override
	public int getRecordNumber() {
		return 1;
	}

	@Override
	protected int getRecordSize() {
		return RECORD_SIZE;
	}

	@Override
	protected void copyRecordTo(int index, ByteStore store) {
		// No bytes are written; the store only advances so the record keeps its 16 bytes.
		store.move(RECORD_SIZE);
	}
}
