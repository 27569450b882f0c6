/*
 * Adds a failure layout name and a granted layout name, each a 64-slot string, after
 * LegacyDeviceBean's fields, 256 bytes in all. In this class only unmarshal assigns them, as there
 * are no setters, and marshal writes failureLayout before grantedLayout, the order in which
 * unmarshal reads them back.
 */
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
	private static final int SIZE = 2 * 64 + 2 * 64;

	private String failureLayout = "";
	private String grantedLayout = "";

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
		store.putString(failureLayout, 64);
		store.putString(grantedLayout, 64);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		failureLayout = store.getString(64).trim();
		grantedLayout = store.getString(64).trim();
	}

	public String getFailureLayout() {
		return failureLayout;
	}

	public String getGrantedLayout() {
		return grantedLayout;
	}
}
