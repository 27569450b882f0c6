package axs.object.beans;

import axs.util.ByteStore;

/**
 * DisplayReaderBean
 */
public class DisplayReaderBean extends ReaderBean {

	static final long serialVersionUID = 774917894035726754L;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1;

	private byte showShortName;
	private boolean display;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putByte(showShortName);
		store.putBoolean(display);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		showShortName = store.getByte();
		display = store.getBoolean();
	}

	public byte getShowShortName() {
		return showShortName;
	}

	public void setShowShortName(byte showShortName) {
		this.showShortName = showShortName;
	}

	public boolean isDisplay() {
		return display;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}
}
