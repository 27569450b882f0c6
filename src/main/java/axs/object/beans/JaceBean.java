package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Jace objects.
 */
public class JaceBean extends IOXBean {

	static final long serialVersionUID = 496469296097517446L;

	/** Bean type of Jace objects. */
	public static final short TYPE = 148;

	/** Bytes written by this class. */
	private static final int SIZE = 4;

	private int protocol;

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
		super.marshal(store);
		store.putInt(protocol);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		protocol = store.getInt();
	}

	public int getProtocol() {
		return protocol;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}
}
