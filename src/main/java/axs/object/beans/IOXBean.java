package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of IOX objects.
 */
public class IOXBean extends FieldDeviceBean {

	static final long serialVersionUID = 338857088265645855L;

	/** Bean type of IOX objects. */
	public static final short TYPE = 10;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 4 + 4 + 4 + 1;

	/** Capacity of the side buffer that receives the extended payload in the legacy form. */
	private static final int EXTENDED_SIZE = 1024;

	private byte filterModality;
	private int maxInput;
	private int maxOutput;
	private int powerCheckTime;
	private boolean notifyBatteryFailure;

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
		store.putInt(maxInput);
		store.putInt(maxOutput);
		store.putInt(powerCheckTime);
		store.putBoolean(notifyBatteryFailure);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		filterModality = store.getByte();
		maxInput = store.getInt();
		maxOutput = store.getInt();
		powerCheckTime = store.getInt();
		notifyBatteryFailure = store.getBoolean();
	}

	/** @return the capacity of the side buffer passed to marshal(ByteStore, ByteStore) */
	public static int getExtendedSize() {
		// Nothing here enforces this capacity. Callers are expected to size the side buffer with
		// it.
		return EXTENDED_SIZE;
	}

	/**
	 * Legacy form: writes the fields to store, as marshal(ByteStore) does, and the sections of the
	 * extended payload to the side buffer extended (as much as it holds).
	 */
	public void marshal(ByteStore store, ByteStore extended) {
		// The main store always receives the fields. When the payload or the side buffer is null,
		// nothing else is written.
		marshal(store);
		ByteStore payload = getExtendedByteStore();
		if (payload != null && extended != null) {
			// Copies at most what the side buffer has room for and drops the rest without notice.
			// For example, a 1500-byte payload into a buffer with 1024 bytes left writes only the
			// first 1024.
			extended.write(payload.array(), 0, Math.min(payload.size(), extended.remaining()));
		}
	}

	/**
	 * The IOX fields have getters only, so they change only through unmarshal.
	 */
	public byte getFilterModality() {
		return filterModality;
	}

	public int getMaxInput() {
		return maxInput;
	}

	public int getMaxOutput() {
		return maxOutput;
	}

	public int getPowerCheckTime() {
		return powerCheckTime;
	}

	public boolean isNotifyBatteryFailure() {
		return notifyBatteryFailure;
	}
}
