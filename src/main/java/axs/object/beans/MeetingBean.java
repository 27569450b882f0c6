package axs.object.beans;

import axs.db.types.TimeEnabled;
import axs.util.ByteStore;

/**
 * Bean of Meeting objects.
 */
public class MeetingBean extends CoreBean {

	static final long serialVersionUID = -1027030739959224816L;

	/** Bean type of Meeting objects. */
	public static final short TYPE = 134;

	/** Bytes written by this class. */
	private static final int SIZE = 1;

	private TimeEnabled tsEndDate;
	private TimeEnabled tsStartDate;
	private boolean meetEnabled;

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
		store.putBoolean(meetEnabled);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		meetEnabled = store.getBoolean();
	}

	public TimeEnabled getTsEndDate() {
		return tsEndDate;
	}

	public void setTsEndDate(TimeEnabled tsEndDate) {
		this.tsEndDate = tsEndDate;
	}

	public TimeEnabled getTsStartDate() {
		return tsStartDate;
	}

	public void setTsStartDate(TimeEnabled tsStartDate) {
		this.tsStartDate = tsStartDate;
	}

	public boolean isMeetEnabled() {
		return meetEnabled;
	}

	public void setMeetEnabled(boolean meetEnabled) {
		this.meetEnabled = meetEnabled;
	}
}
