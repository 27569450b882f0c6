package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of display reader objects.
 */
public class DisplayReaderBean extends ReaderBean {

	static final long serialVersionUID = 774917894035726754L;

	/** Bean type of display reader objects. */
	public static final short TYPE = 36;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 1;

	private byte showShortName;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		// One byte after the parent fields, matching SIZE 1.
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

	/** @return whether the short name is shown, as text */
	public String showShortNameToString() {
		// The byte is given as a decimal number, for example "1", not as a word.
		return String.valueOf(getShowShortName());
	}
}
