package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of a field controller: a field module that depends on a master field manager.
 */
public class FieldControllerBean extends FMCBean {

	static final long serialVersionUID = 882609299000517542L;

	/** Bean type of field controllers. */
	public static final short TYPE = 4;

	/** Bytes written by this class. */
	private static final int SIZE = 4;

	/**
	 * 0 until it is set or read from a store.
	 */
	private int masterFmId = 0;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE is the 4 bytes of masterFmId, written after the FMCBean fields.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(masterFmId);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// Read at the point where marshal writes it, so both stay in the same order.
		masterFmId = store.getInt();
	}

	/** id of the field manager the controller depends on */
	public int getMasterFmId() {
		return masterFmId;
	}

	public void setMasterFmId(int masterFmId) {
		this.masterFmId = masterFmId;
	}

	/** A field controller is run by the field controller class. */
	@Override
	public String getClassName() {
		return "axs.proto.FieldController";
	}
}
