package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Wsm Zone Counter objects.
 */
public class WsmZoneCounterBean extends AxsBean {

	static final long serialVersionUID = -309208869436780419L;

	/** Bean type of Wsm Zone Counter objects. */
	public static final short TYPE = 192;

	/** Bytes written by this class. */
	private static final int SIZE = 4;

	/**
	 * The only int of this class, matching SIZE of 4. It has no setter and is assigned only in
	 * unmarshal.
	 */
	private int maxSize;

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
		store.putInt(maxSize);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		maxSize = store.getInt();
	}

	public int getMaxSize() {
		return maxSize;
	}
}
