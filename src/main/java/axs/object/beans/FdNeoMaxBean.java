package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Fd Neo Max objects.
 */
public class FdNeoMaxBean extends ReaderBean {

	static final long serialVersionUID = 1088433290666199974L;

	/** Bean type of Fd Neo Max objects. */
	public static final short TYPE = 138;

	/** Bytes written by this class. */
	private static final int SIZE = 1;

	private byte filterModality;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE counts the one byte of filterModality written after the ReaderBean fields.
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
		// Read at the point where marshal writes it: after the superclass fields.
		filterModality = store.getByte();
	}

	public byte getFilterModality() {
		return filterModality;
	}
}
