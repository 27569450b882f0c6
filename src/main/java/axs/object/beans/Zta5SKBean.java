/*
 * Adds a single filter byte after the ReaderBean fields when marshalled and reads it back from the
 * same place. The keyboard configuration is only set and read through its accessors and is not
 * written.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.KeyboardConfiguration;

/**
 * Bean of Zta5 SK objects.
 */
public class Zta5SKBean extends ReaderBean {

	static final long serialVersionUID = -1076414726002610597L;

	/** Bean type of Zta5 SK objects. */
	public static final short TYPE = 206;

	/** Bytes written by this class. */
	private static final int SIZE = 1;

	private byte filterModality;
	private KeyboardConfiguration keyboardConfiguration;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE is 1 for filterModality alone, because keyboardConfiguration is not part of the
		// marshalled bytes.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putByte(filterModality);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		filterModality = store.getByte();
	}

	public byte getFilterModality() {
		return filterModality;
	}

	public KeyboardConfiguration getKeyboardConfiguration() {
		return keyboardConfiguration;
	}

	public void setKeyboardConfiguration(KeyboardConfiguration keyboardConfiguration) {
		this.keyboardConfiguration = keyboardConfiguration;
	}
}
