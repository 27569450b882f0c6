package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Mechatronics Lock objects.
 */
public class MechatronicsLockBean extends AxsBean {

	static final long serialVersionUID = -599048051461830822L;

	/** Bean type of Mechatronics Lock objects. */
	public static final short TYPE = 166;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 64 + 1;

	private String identifier = "";
	private byte transactionTypeMask;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	/**
	 * Field order must match unmarshal exactly, since the store holds no field markers.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putString(identifier, 64);
		store.putByte(transactionTypeMask);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// Trimming removes the padding, and also any spaces the identifier had at either end.
		identifier = store.getString(64).trim();
		transactionTypeMask = store.getByte();
	}

	public String getIdentifier() {
		return identifier;
	}

	public byte getTransactionTypeMask() {
		return transactionTypeMask;
	}

	/**
	 * Not written by marshal, so these survive only through Java serialization.
	 */
	private int enteringReachedZone;
	private int exitingReachedZone;
	private boolean reversed;

	/** @return the zone reached by a transit in the direction given */
	public int getArrivalZoneId(boolean entry) {
		return entry ? enteringReachedZone : exitingReachedZone;
	}

	/** @return the zone left by a transit in the direction given */
	public int getLeaveZoneId(boolean entry) {
		return entry ? exitingReachedZone : enteringReachedZone;
	}

	/** @return the direction of a transit: the request, reversed when the lock is mounted reversed */
	public boolean isEntry(boolean requested) {
		return requested != reversed;
	}
}
