package axs.db.types;

import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.Serializable;

/**
 * Validity of an object: an enabled flag and the period [start, expiration] in milliseconds.
 * Stored on 17 bytes: the flag, the start, the expiration.
 */
public class TimeEnabled implements Serializable, Cloneable {

	static final long serialVersionUID = 2870443217004735196L;

	/** Bytes taken in a record layout. */
	public static final int SIZE = 17;

	private boolean enabled;

	private long tsStart;

	private long tsExpiration;

	/**
	 * Enabled and never expiring.
	 */
	public TimeEnabled() {
		this(true, 0L, Long.MAX_VALUE);
	}

	public TimeEnabled(boolean enabled, long tsStart, long tsExpiration) {
		this.enabled = enabled;
		this.tsStart = tsStart;
		this.tsExpiration = tsExpiration;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public long getTsStart() {
		return tsStart;
	}

	public void setTsStart(long tsStart) {
		this.tsStart = tsStart;
	}

	public long getTsExpiration() {
		return tsExpiration;
	}

	public void setTsExpiration(long tsExpiration) {
		this.tsExpiration = tsExpiration;
	}

	/**
	 * @return true when time is within the period, bounds included (the flag is not checked)
	 */
	public boolean checkRange(long time) {
		return time >= tsStart && time <= tsExpiration;
	}

	/**
	 * @return true when enabled and time is within the period
	 */
	public boolean completeCheck(long time) {
		return enabled && checkRange(time);
	}

	public void copyTo(ByteStore bs) {
		bs.putBoolean(enabled);
		bs.putLong(tsStart);
		bs.putLong(tsExpiration);
	}

	/**
	 * Reads the validity from the next bytes of bs.
	 */
	public void set(ByteStore bs) {
		enabled = bs.getBoolean();
		tsStart = bs.getLong();
		tsExpiration = bs.getLong();
	}

	public boolean equals(Object o) {
		if (!(o instanceof TimeEnabled))
			return false;
		TimeEnabled t = (TimeEnabled) o;
		return enabled == t.enabled && tsStart == t.tsStart && tsExpiration == t.tsExpiration;
	}

	public int hashCode() {
		return (enabled ? 1 : 0) + 31 * Long.hashCode(tsStart) + 961 * Long.hashCode(tsExpiration);
	}

	public Object clone() {
		return new TimeEnabled(enabled, tsStart, tsExpiration);
	}

	public String toString() {
		return "[enabled=" + enabled + ",start=" + TextUtils.getDateTime(tsStart) + ",expiration=" + TextUtils.getDateTime(tsExpiration) + "]";
	}
}
