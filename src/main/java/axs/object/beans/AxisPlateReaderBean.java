package axs.object.beans;

import axs.util.ByteStore;

/**
 * AxisPlateReaderBean
 */
public class AxisPlateReaderBean extends PlateReaderBean {

	static final long serialVersionUID = 339766950172281964L;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1;

	private byte score;
	private boolean tcp;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putByte(score);
		store.putBoolean(tcp);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		score = store.getByte();
		tcp = store.getBoolean();
	}

	public byte getScore() {
		return score;
	}

	public void setScore(byte score) {
		this.score = score;
	}

	public boolean isTcp() {
		return tcp;
	}

	public void setTcp(boolean tcp) {
		this.tcp = tcp;
	}
}
