package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Output objects: an I/O port as an input is, and the rest state of the relay.
 */
public class OutputBean extends InputBean {

	static final long serialVersionUID = -1072260563342751337L;

	/** Bean type of Output objects. */
	public static final short TYPE = 7;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1;

	private boolean outputNormallyClose;
	private boolean outputNormallyOpen;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	/**
	 * The two flags are stored independently; nothing here keeps them from both being true or both
	 * false.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putBoolean(outputNormallyClose);
		store.putBoolean(outputNormallyOpen);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		outputNormallyClose = store.getBoolean();
		outputNormallyOpen = store.getBoolean();
	}

	public boolean isOutputNormallyClose() {
		return outputNormallyClose;
	}

	public boolean isOutputNormallyOpen() {
		return outputNormallyOpen;
	}
}
