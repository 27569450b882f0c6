package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Quasar objects.
 */
public class QuasarBean extends IOXBean {

	static final long serialVersionUID = -3516331230664192L;

	/** Bean type of Quasar objects. */
	public static final short TYPE = 210;

	/** Bytes written by this class. */
	private static final int SIZE = 1;

	private boolean rS485;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// This appends one byte after the IOXBean part; unmarshal must read it at the same point,
		// after super.unmarshal.
		super.marshal(store);
		store.putBoolean(rS485);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		rS485 = store.getBoolean();
	}

	public boolean isRS485() {
		return rS485;
	}
}
