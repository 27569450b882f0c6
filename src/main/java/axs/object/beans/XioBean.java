package axs.object.beans;

import axs.util.ByteStore;
import axs.util.XioExternalAuth;

/**
 * XioBean
 */
public class XioBean extends X1DeviceBean {

	static final long serialVersionUID = -55900327602458266L;

	/** Bytes written by this class. */
	private static final int SIZE = 1;

	private XioExternalAuth[] externalAuths;
	private byte preServiceMode;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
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
}
