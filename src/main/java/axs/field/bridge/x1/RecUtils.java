/*
 * Orders and prints objects by record modification time. Long.MAX_VALUE is the value given to
 * non-positive times and to objects that are not RecordModificationTimer.
 */
package axs.field.bridge.x1;

import axs.util.MathUtils;
import axs.util.TextUtils;

import java.util.Comparator;

public class RecUtils {

	public static long max() {
		return Long.MAX_VALUE;
	}

	public final static boolean isMax(long time) {
		return (time == max());
	}

	/**
	 * True for null, non-timer objects, and timers reporting 0 or less.
	 */
	public final static boolean isMax(Object obj) {
		return isMax(orMax(obj));
	}

	public static long orMax(Object obj) {
		if (obj instanceof RecordModificationTimer) {
			long time = ((RecordModificationTimer) obj).getRecordModificationTime();
			return orMax(time);
		} else return max();
	}

	public static long orMax(long time) {
		// Example: 0 or -5 gives Long.MAX_VALUE, while 1200 stays 1200.
		return (time > 0) ? time : max();
	}

	public final static Comparator byRecordModificationTime() {
		return new Comparator() {

			// Timers compare by raw time, without orMax, so a zero time sorts before positive
			// ones. Timers sort before non-timers, and two non-timers compare equal.
			public int compare(Object obj1, Object obj2) {
				if (obj1 instanceof RecordModificationTimer) {
					if (obj2 instanceof RecordModificationTimer) {
						RecordModificationTimer r1 = (RecordModificationTimer) obj1;
						RecordModificationTimer r2 = (RecordModificationTimer) obj2;
						return MathUtils.compareTo(r1.getRecordModificationTime(), r2.getRecordModificationTime());
					} else return -1;
				} else if (obj2 instanceof RecordModificationTimer) {
					return 1;
				} else return 0;
			}
		};
	}

	public final static String toString(Object obj) {
		return (obj == null) ? "NULL"
				: ((obj instanceof RecordModificationTimer) ? toString(((RecordModificationTimer) obj)
						.getRecordModificationTime()) : TextUtils.getName(obj));
	}

	/**
	 * Negative, zero and Long.MAX_VALUE get labels; any other time is formatted by
	 * TextUtils.getPreciseTime.
	 */
	public static String toString(long time) {
		return (time < 0) ? "NEGATIVE"
				: (time == 0) ? "ZERO" : (time == max()) ? "MAX" : TextUtils.getPreciseTime(time);
	}
}
