package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Meeting objects.
 */
public class MeetingBean extends CoreBean {

	static final long serialVersionUID = -1027030739959224816L;

	/** Bean type of Meeting objects. */
	public static final short TYPE = 134;

	/** Bytes written by this class. */
	private static final int SIZE = 8 + 8 + 1;

	/** Start and end of the meeting, ms since the epoch. */
	private long tsEndDate;
	private long tsStartDate;
	private boolean meetEnabled;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	/**
	 * End date is written before start date, and unmarshal reads them in that order; swapping
	 * either side mixes them up.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putLong(tsEndDate);
		store.putLong(tsStartDate);
		store.putBoolean(meetEnabled);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		tsEndDate = store.getLong();
		tsStartDate = store.getLong();
		meetEnabled = store.getBoolean();
	}

	public long getTsEndDate() {
		return tsEndDate;
	}

	public long getTsStartDate() {
		return tsStartDate;
	}

	public boolean isMeetEnabled() {
		return meetEnabled;
	}
}
