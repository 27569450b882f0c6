package axs.object.beans;

/**
 * TimeRow
 */
public class TimeRow implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -1019059890872158719L;

	private boolean[] days = new boolean[8];
	private int end;
	private byte endHour;
	private byte endMin;
	private int start;
	private byte startHour;
	private byte startMin;
	private <null> dayFilter;
	private short endTime;
	private short startTime;

	@Override
	public Object clone() {
		TimeRow copy = (TimeRow) super.clone();
		copy.days = days.clone();
		return copy;
	}

	public boolean[] getDays() {
		return days;
	}

	public void setDays(boolean[] days) {
		this.days = days;
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public byte getEndHour() {
		return endHour;
	}

	public void setEndHour(byte endHour) {
		this.endHour = endHour;
	}

	public byte getEndMin() {
		return endMin;
	}

	public void setEndMin(byte endMin) {
		this.endMin = endMin;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public byte getStartHour() {
		return startHour;
	}

	public void setStartHour(byte startHour) {
		this.startHour = startHour;
	}

	public byte getStartMin() {
		return startMin;
	}

	public void setStartMin(byte startMin) {
		this.startMin = startMin;
	}

	public <null> getDayFilter() {
		return dayFilter;
	}

	public void setDayFilter(<null> dayFilter) {
		this.dayFilter = dayFilter;
	}

	public short getEndTime() {
		return endTime;
	}

	public void setEndTime(short endTime) {
		this.endTime = endTime;
	}

	public short getStartTime() {
		return startTime;
	}

	public void setStartTime(short startTime) {
		this.startTime = startTime;
	}
}
