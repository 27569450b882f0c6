package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of axis plate reader objects.
 */
public class AxisPlateReaderBean extends PlateReaderBean {

	static final long serialVersionUID = 339766950172281964L;

	/** Bean type of Axis plate reader objects. */
	public static final short TYPE = 288;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 1;

	/**
	 * score is a signed byte, so a stored value above 127 reads back negative.
	 */
	private byte score;

	@Override
	public int getBeanSize() {
		// One byte for score, written after the super fields. marshal and unmarshal must keep that
		// order.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putByte(score);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		score = store.getByte();
	}

	public byte getScore() {
		return score;
	}

	public void setScore(byte score) {
		this.score = score;
	}
}
