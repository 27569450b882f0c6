package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of axel physical objects.
 */
public class AxelPhysicalBean extends SECBean {

	static final long serialVersionUID = 1042399247959370594L;

	/** Bean type of Axel physical objects. */
	public static final short TYPE = 256;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Names of the Axel control panel models, by model code. */
	public static final String[] MODELS = { "AXEL8", "AXEL16", "AXEL32", "AXEL64" };
	/** Inputs of each model. */
	public static final int[] INPUTS = { 8, 16, 32, 64 };
	/** Outputs of each model. */
	public static final int[] OUTPUTS = { 4, 8, 16, 32 };
	/** Zones of each model. */
	public static final int[] ZONES = { 8, 16, 32, 64 };

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 2 * 64 + 1;

	private byte model;
	/**
	 * modelName and rS485 have no setter here. Only unmarshal changes them.
	 */
	private String modelName = "";
	private boolean rS485;

	@Override
	public int getBeanSize() {
		// SIZE counts 2 bytes per character of the 64-character name: 1 + 128 + 1 = 130 bytes.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putByte(model);
		store.putString(modelName, 64);
		store.putBoolean(rS485);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		model = store.getByte();
		// The name is trimmed on read, so a name with leading or trailing spaces does not come
		// back unchanged.
		modelName = store.getString(64).trim();
		rS485 = store.getBoolean();
	}

	public byte getModel() {
		return model;
	}

	public void setModel(byte model) {
		this.model = model;
	}

	public String getModelName() {
		return modelName;
	}

	public boolean isRS485() {
		return rS485;
	}
}
