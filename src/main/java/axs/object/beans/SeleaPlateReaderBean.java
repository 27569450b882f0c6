package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of selea plate reader objects.
 */
public class SeleaPlateReaderBean extends PlateReaderBean {

	static final long serialVersionUID = -75532773318534576L;

	/** Bean type of Selea plate reader objects. */
	public static final short TYPE = 258;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Names of the Selea camera models, by type code. */
	public static final String[] TYPES = { "targa", "targa-evo", "izi" };

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1;

	private byte score;
	/**
	 * seleaType indexes TYPES: 0 is targa, 1 targa-evo, 2 izi. Other values have no name, so check
	 * the range before indexing.
	 */
	private byte seleaType;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// This writes two bytes after the PlateReaderBean part, score then seleaType, and
		// unmarshal reads them in that order.
		super.marshal(store);
		store.putByte(score);
		store.putByte(seleaType);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		score = store.getByte();
		seleaType = store.getByte();
	}

	public byte getScore() {
		return score;
	}

	public void setScore(byte score) {
		this.score = score;
	}

	public byte getSeleaType() {
		return seleaType;
	}

	public void setSeleaType(byte seleaType) {
		this.seleaType = seleaType;
	}
}
