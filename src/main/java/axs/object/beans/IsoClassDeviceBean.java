package axs.object.beans;

import axs.util.ByteStore;

/**
 * IsoClassDeviceBean
 */
public class IsoClassDeviceBean extends IsoTechDeviceBean {

	static final long serialVersionUID = 868291627323297089L;

	/** Bytes written by this class. */
	private static final int SIZE = 1;

	private byte model;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putByte(model);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		model = store.getByte();
	}

	public byte getModel() {
		return model;
	}

	public void setModel(byte model) {
		this.model = model;
	}
}
