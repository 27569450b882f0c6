package axs.object.beans;

import axs.interfaces.Timerable;
import axs.util.ByteStore;
import axs.util.DbTypes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A daily reset of the lunch counters of users: the time of day, the value the counters are reset to, and the user types it applies to (slot 0 for user type 1).
 */
public class ResetLunchParams implements DbTypes, Cloneable, java.io.Serializable, Timerable {

	static final long serialVersionUID = -367486956115819007L;

	/** User types a reset can apply to. */
	public static final int USER_TYPES = 16;
	/**
	 * This is 86,400,000 ms, added to step a past time to the next day.
	 */
	private static final long ONE_DAY = 24L * 60 * 60 * 1000;

	/** Bytes written by copyTo. */
	public static final int SIZE = 1 + 1 + 1 + USER_TYPES;

	private byte hour;
	private byte minute;
	private byte lunchCounter;
	private boolean[] enable = new boolean[USER_TYPES];

	@Override
	public void copyTo(ByteStore store) {
		// This writes 19 bytes: hour, minute, counter, then one flag per user type. set must read
		// them in the same order.
		store.putByte(hour);
		store.putByte(minute);
		store.putByte(lunchCounter);
		for (int i = 0; i < USER_TYPES; i++) {
			store.putBoolean(enable[i]);
		}
	}

	@Override
	public void set(ByteStore store) {
		hour = store.getByte();
		minute = store.getByte();
		lunchCounter = store.getByte();
		for (int i = 0; i < USER_TYPES; i++) {
			enable[i] = store.getBoolean();
		}
	}

	@Override
	public ResetLunchParams clone() {
		try {
			ResetLunchParams copy = (ResetLunchParams) super.clone();
			// The flags are copied so changing the clone's enable array does not reach the
			// original.
			copy.enable = enable.clone();
			return copy;
		}
		catch (CloneNotSupportedException e) {
			// This cannot happen, because the class implements Cloneable.
			throw new InternalError(e.toString());
		}
	}

	public byte getHour() {
		return hour;
	}

	public byte getMinute() {
		return minute;
	}

	public byte getLunchCounter() {
		return lunchCounter;
	}

	public boolean[] getEnable() {
		return enable;
	}

	/** @return true when the time is valid and the reset applies to at least one user type */
	public boolean isValid() {
		// Bytes are signed, so a stored 200 reads as -56 and fails the hour < 0 check.
		if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
			return false;
		}
		// A reset enabled for no user type counts as invalid.
		for (boolean b : enable) {
			if (b) {
				return true;
			}
		}
		return false;
	}

	/** @return the next time, from now, at which the reset is due */
	public long getNextDateTime() {
		return getNextDateTime(System.currentTimeMillis());
	}

	/** @return the first time after now at which the reset is due */
	public long getNextDateTime(long now) {
		// Hour and minute are read in the default time zone.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(now);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		long next = c.getTimeInMillis();
		// With now at 14:30 and a reset at 12:00, today's 12:00 has passed, so the result is 12:00
		// tomorrow. A reset at exactly now also moves to the next day.
		return next <= now ? next + ONE_DAY : next;
	}

	/**
	 * @return the valid resets of times, ordered by time of day; never null
	 */
	public static ResetLunchParams[] getResetLunchTimes(ResetLunchParams[] times) {
		List<ResetLunchParams> valid = new ArrayList<ResetLunchParams>();
		// A null array gives an empty result, and null or invalid entries are dropped.
		if (times != null) {
			for (ResetLunchParams t : times) {
				if (t != null && t.isValid()) {
					valid.add(t);
				}
			}
		}
		Collections.sort(valid, new Comparator<ResetLunchParams>() {
			@Override
			public int compare(ResetLunchParams a, ResetLunchParams b) {
				// Minutes of the day: 7:30 gives 450. Valid values stay within 0 to 1439, so
				// subtraction cannot overflow. The sort is stable, so equal times keep their input
				// order.
				return (a.hour * 60 + a.minute) - (b.hour * 60 + b.minute);
			}
		});
		return valid.toArray(new ResetLunchParams[valid.size()]);
	}

	@Override
	public String toString() {
		// The minute is not zero-padded, so 07:05 prints as 7:5.
		return "ResetLunch[" + hour + ":" + minute + ",counter=" + lunchCounter + "]";
	}
}
