/*
 * Extends the reader record with three plate-reader options, a byte and two flags. marshal writes
 * them after the ReaderBean fields, unmarshal reads them back in the same order, and getBeanSize
 * adds their 3 bytes.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Plate Reader objects.
 */
public class PlateReaderBean extends ReaderBean {

	static final long serialVersionUID = -709717286840056310L;

	/** Bean type of Plate Reader objects. */
	public static final short TYPE = 186;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1 + 1;

	private byte onDirectionUnknown;
	private boolean onAdrDropSwipe;
	private boolean onTrailDropPlate;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE gives one byte each to onDirectionUnknown and the two flags, matching the three
		// puts in marshal.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// Writing the parent first keeps these bytes at the end, where unmarshal expects them
		// after super.unmarshal.
		super.marshal(store);
		store.putByte(onDirectionUnknown);
		store.putBoolean(onAdrDropSwipe);
		store.putBoolean(onTrailDropPlate);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		onDirectionUnknown = store.getByte();
		onAdrDropSwipe = store.getBoolean();
		onTrailDropPlate = store.getBoolean();
	}

	public byte getOnDirectionUnknown() {
		return onDirectionUnknown;
	}

	public boolean isOnAdrDropSwipe() {
		return onAdrDropSwipe;
	}

	public boolean isOnTrailDropPlate() {
		return onTrailDropPlate;
	}
}
