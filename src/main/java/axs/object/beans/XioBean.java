package axs.object.beans;

import axs.util.ByteStore;
import axs.util.XioExternalAuth;

/**
 * Bean of xio objects.
 */
public class XioBean extends X1DeviceBean {

	static final long serialVersionUID = -55900327602458266L;

	/** Bean type of Xio objects. */
	public static final short TYPE = 214;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 1;

	/**
	 * Neither marshalled nor counted in SIZE: only preServiceMode is added to the parent's bytes.
	 */
	private XioExternalAuth[] externalAuths;
	private byte preServiceMode;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		// Written after the parent's bytes; unmarshal reads it back at the same position.
		store.putByte(preServiceMode);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		preServiceMode = store.getByte();
	}

	public XioExternalAuth[] getExternalAuths() {
		return externalAuths;
	}

	public void setExternalAuths(XioExternalAuth[] externalAuths) {
		this.externalAuths = externalAuths;
	}

	public byte getPreServiceMode() {
		return preServiceMode;
	}

	public void setPreServiceMode(byte preServiceMode) {
		this.preServiceMode = preServiceMode;
	}

	/** @return the external authorization of the group, null when there is none */
	public XioExternalAuth getExternalAuthGroup(byte group) {
		XioExternalAuth[] all = getExternalAuths();
		// A null array, a negative group or a group past the end gives null, not an exception;
		// group -1 returns null.
		return all != null && group >= 0 && group < all.length ? all[group] : null;
	}
}
