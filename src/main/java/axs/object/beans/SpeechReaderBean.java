package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Speech Reader objects.
 */
public class SpeechReaderBean extends DisplayReaderBean {

	static final long serialVersionUID = -380114108032248182L;

	/** Bean type of Speech Reader objects. */
	public static final short TYPE = 270;

	/** Bytes written by this class. */
	private static final int SIZE = 1;

	private byte showShortName;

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
		store.putByte(showShortName);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		showShortName = store.getByte();
	}

	public byte getShowShortName() {
		return showShortName;
	}

	public void setShowShortName(byte showShortName) {
		this.showShortName = showShortName;
	}
}
