/*
 * Adds a keyboard's function keys and a stroke timeout to the reader bean's byte form, after the
 * parent's fields.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of KReader objects.
 */
public class KReaderBean extends ReaderBean {

	static final long serialVersionUID = 83015204431354776L;

	/** Bean type of KReader objects. */
	public static final short TYPE = 88;

	private FunctionKey[] functions = new FunctionKey[0];
	/** Seconds allowed between two key strokes. */
	private byte strokeTimeout;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// The function key block plus one byte for strokeTimeout, matching what marshal appends.
		return super.getBeanSize() + FunctionKey.SIZE + 1;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		FunctionKey.marshal(store, functions);
		store.putByte(strokeTimeout);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// The parent reads first, as marshal wrote it first; the order below mirrors marshal.
		super.unmarshal(store);
		functions = FunctionKey.unmarshal(store);
		strokeTimeout = store.getByte();
	}

	public FunctionKey[] getFunctions() {
		return functions;
	}

	public byte getStrokeTimeout() {
		return strokeTimeout;
	}
}
