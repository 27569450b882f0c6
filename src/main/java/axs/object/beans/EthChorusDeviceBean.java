package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Eth Chorus Device objects.
 */
public class EthChorusDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = 22990556283089843L;

	/** Bean type of Eth Chorus Device objects. */
	public static final short TYPE = 64;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4;

	private int failureLayout;
	private int grantedLayout;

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
		store.putInt(failureLayout);
		store.putInt(grantedLayout);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		failureLayout = store.getInt();
		grantedLayout = store.getInt();
	}

	public int getFailureLayout() {
		return failureLayout;
	}

	public void setFailureLayout(int failureLayout) {
		this.failureLayout = failureLayout;
	}

	public int getGrantedLayout() {
		return grantedLayout;
	}

	public void setGrantedLayout(int grantedLayout) {
		this.grantedLayout = grantedLayout;
	}
}
