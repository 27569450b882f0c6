package axs.object.beans;

import axs.util.ByteStore;

/**
 * XFaceMBean
 */
public class XFaceMBean extends FdX1Bean {

	static final long serialVersionUID = -180839585711127605L;

	/** Bytes written by this class. */
	private static final int SIZE = 1;

	private boolean biometric;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putBoolean(biometric);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		biometric = store.getBoolean();
	}

	public boolean isBiometric() {
		return biometric;
	}

	public void setBiometric(boolean biometric) {
		this.biometric = biometric;
	}
}
