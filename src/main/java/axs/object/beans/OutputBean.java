package axs.object.beans;

import axs.interfaces.db.IZoneRelated;
import axs.util.ByteStore;

/**
 * Bean of Output objects.
 */
public class OutputBean extends AxsBean implements IZoneRelated {

	static final long serialVersionUID = -1072260563342751337L;

	/** Bean type of Output objects. */
	public static final short TYPE = 7;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1 + 1 + 1;

	private byte ioxPortAddress;
	private boolean analogic;
	private boolean outputNormallyClose;
	private boolean outputNormallyOpen;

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
		store.putByte(ioxPortAddress);
		store.putBoolean(analogic);
		store.putBoolean(outputNormallyClose);
		store.putBoolean(outputNormallyOpen);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		ioxPortAddress = store.getByte();
		analogic = store.getBoolean();
		outputNormallyClose = store.getBoolean();
		outputNormallyOpen = store.getBoolean();
	}

	public byte getIoxPortAddress() {
		return ioxPortAddress;
	}

	public boolean isAnalogic() {
		return analogic;
	}

	public boolean isOutputNormallyClose() {
		return outputNormallyClose;
	}

	public boolean isOutputNormallyOpen() {
		return outputNormallyOpen;
	}

	/** An output holds no zone. */
	public int[] getZoneIds() {
		return new int[0];
	}

	public boolean isInZone(int zoneId) {
		return false;
	}

	public boolean isValidZoneId() {
		return false;
	}
}
