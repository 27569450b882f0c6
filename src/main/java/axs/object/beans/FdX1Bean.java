/*
 * Holds a reader bean's extra state for this device kind: a filter modality byte and a pin code,
 * which marshal appends after the reader fields and unmarshal reads back in the same order, plus a
 * keyboard configuration kept only in memory.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.KeyboardConfiguration;

/**
 * Bean of Fd X1 objects.
 */
public class FdX1Bean extends ReaderBean {

	static final long serialVersionUID = 437856797628864921L;

	/** Bean type of Fd X1 objects. */
	public static final short TYPE = 137;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 2 * 64;

	private byte filterModality;
	private KeyboardConfiguration keyboardConfiguration;
	private String pinCode = "";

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
		store.putByte(filterModality);
		// The pin code goes out as a field of length 64, the 2 * 64 bytes counted in SIZE.
		store.putString(pinCode, 64);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		filterModality = store.getByte();
		// trim drops leading and trailing whitespace, so a pin code that had such spaces comes
		// back without them.
		pinCode = store.getString(64).trim();
	}

	public byte getFilterModality() {
		return filterModality;
	}

	/**
	 * Not part of the byte layout: unmarshal leaves it as it was, null for a new bean.
	 */
	public KeyboardConfiguration getKeyboardConfiguration() {
		return keyboardConfiguration;
	}

	public void setKeyboardConfiguration(KeyboardConfiguration keyboardConfiguration) {
		this.keyboardConfiguration = keyboardConfiguration;
	}

	public String getPinCode() {
		return pinCode;
	}
}
