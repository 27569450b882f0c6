package axs.object.beans;

import axs.db.types.DayFilter;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A row of a time model: the day types it applies to and a span of the day, from the start
 * minute to the end minute, both included. Day types run from -2 (special day) and -1 (holiday)
 * to 0..6 (Sunday to Saturday); days holds them in that order.
 */
public class TimeRow implements Serializable, Cloneable {

	static final long serialVersionUID = 8128842264512089931L;

	/** Day types a row can apply to. */
	public static final int DAY_TYPES = 9;
	/** Offset of day type 0 (Sunday) in days. */
	private static final int FIRST_WEEK_DAY = 2;
	/** Last minute of a day. */
	private static final int LAST_MINUTE = 24 * 60 - 1;

	/**
	 * Indexed by day type plus FIRST_WEEK_DAY: the special day is at 0, the holiday at 1, Sunday
	 * at 2 and Saturday at 8.
	 */
	private boolean[] days = new boolean[DAY_TYPES];
	private short startTime;
	/**
	 * A new row spans minutes 0 to 1439, the whole day, but applies to no day type until days are
	 * set.
	 */
	private short endTime = LAST_MINUTE;
	private DayFilter dayFilter;

	/** @return a row that applies all day long on any day */
	public static TimeRow always() {
		TimeRow row = new TimeRow();
		Arrays.fill(row.days, true);
		return row;
	}

	/** @return the minute of the day of hour:minute */
	public static int getMinutes(int hour, int minute) {
		return hour * 60 + minute;
	}

	/** @return true when the row applies to the day type */
	public boolean isEnabled(int dayType) {
		// Day types outside -2..6 give false instead of an exception; for example, 7 maps to index
		// 9.
		int i = dayType + FIRST_WEEK_DAY;
		return i >= 0 && i < DAY_TYPES && days[i];
	}

	/** @return true when the minute of the day lies within the row */
	public boolean checkTime(int minuteOfDay) {
		// Both ends are included, so a start later than the end matches no minute.
		return minuteOfDay >= startTime && minuteOfDay <= endTime;
	}

	public boolean[] getDays() {
		// Returns the array itself, so changes made by the caller change the row.
		return days;
	}

	/** Takes the day types in order special, holiday, Sunday..Saturday; missing ones are off. */
	public void setDays(boolean[] days) {
		// A shorter array is padded with false and a longer one is cut to nine entries; null turns
		// every day off.
		this.days = Arrays.copyOf(days == null ? new boolean[0] : days, DAY_TYPES);
	}

	/** @return the first minute of the row */
	public int getStart() {
		return startTime;
	}

	/** @return the last minute of the row */
	public int getEnd() {
		return endTime;
	}

	public short getStartTime() {
		return startTime;
	}

	public void setStartTime(short startTime) {
		this.startTime = startTime;
	}

	public short getEndTime() {
		return endTime;
	}

	public void setEndTime(short endTime) {
		this.endTime = endTime;
	}

	public byte getStartHour() {
		return (byte) (startTime / 60);
	}

	public void setStartHour(byte hour) {
		// Keeps the current minute: with 8:30 (510), setStartHour(10) gives 630.
		startTime = (short) getMinutes(hour, getStartMin());
	}

	public byte getStartMin() {
		return (byte) (startTime % 60);
	}

	public void setStartMin(byte minute) {
		startTime = (short) getMinutes(getStartHour(), minute);
	}

	public byte getEndHour() {
		return (byte) (endTime / 60);
	}

	public void setEndHour(byte hour) {
		endTime = (short) getMinutes(hour, getEndMin());
	}

	public byte getEndMin() {
		return (byte) (endTime % 60);
	}

	public void setEndMin(byte minute) {
		endTime = (short) getMinutes(getEndHour(), minute);
	}

	/** @return the filter further restricting the days, null for none */
	public DayFilter getDayFilter() {
		return dayFilter;
	}

	public void setDayFilter(DayFilter dayFilter) {
		this.dayFilter = dayFilter;
	}

	@Override
	public TimeRow clone() {
		try {
			TimeRow copy = (TimeRow) super.clone();
			// The day array is copied so the two rows can be edited apart; the day filter stays
			// shared.
			copy.days = days.clone();
			return copy;
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	@Override
	public String toString() {
		return "TimeRow[" + getStartHour() + ":" + getStartMin() + "-" + getEndHour() + ":" + getEndMin() + ","
				+ Arrays.toString(days) + "]";
	}
}
