/*
 * Runs a millisecond countdown from a recorded start time and adds static helpers for absolute
 * deadlines and period-aligned times. setTimeToWait decides whether the timer is enabled and
 * whether it counts as already elapsed. start records the reference time that elapsed, toWait and
 * isElapsed measure against.
 */
package axs.util.time;

import axs.util.MathUtils;
import axs.util.TextUtils;

public class SimpleTimer {

	/**
	 * lastTime stays 0 until start is called, so before that, elapsed is measured from the epoch.
	 */
	private long		lastTime, toWait;
	private boolean enabled = true, elapsed = true;

	public SimpleTimer() {/**/
	}

	public SimpleTimer(final long toWait) {
		this(toWait, false);
	}

	public SimpleTimer(final long toWait, final boolean start) {
		setTimeToWait(toWait);
		if (start) {
			start();
		}
	}

	public void start() {
		this.lastTime = System.currentTimeMillis();
	}

	public void start(final long toWait) {
		setTimeToWait(toWait);
		start();
	}

	public long getTimeToWait() {
		return this.toWait;
	}

	public SimpleTimer setTimeToWait(final long toWait) {
		this.toWait = toWait;
		// Long.MAX_VALUE disables the timer, and a zero or negative wait makes it count as elapsed
		// at once.
		this.enabled = this.toWait != Long.MAX_VALUE;
		this.elapsed = this.toWait <= 0;
		return this;
	}

	public long elapsed() {
		// The absolute value makes a clock set backwards still count as time passed.
		final long delta = MathUtils.abs(System.currentTimeMillis() - this.lastTime);
		return delta;
	}

	public long toWait() {
		final long wait = this.toWait - elapsed();
		return Math.max(0, wait);
	}

	public boolean isElapsed() {
		// The pre-elapsed flag wins first; a disabled timer never elapses.
		return this.elapsed ? true : (this.enabled ? elapsed() >= this.toWait : false);
	}

	public static final long getRemain(final long when) {
		return Math.max(0, when - System.currentTimeMillis());
	}

	public static final boolean isElapsed(final long when, final long tick) {
		final long remain = getRemain(when);
		// True when the deadline has passed or lies more than tick ahead, e.g. a tick of 1000 with
		// 5000 ms left gives true.
		return (remain <= 0) || (remain > tick);
	}

	public static final long getNextSyncTime(final long period) {
		return getNextSyncTime(period, System.currentTimeMillis());
	}

	public static final long getNextSyncTime(final long period, final long now) {
		// Gives the next multiple of period strictly after now, e.g. period 60000 and now 125000
		// give 180000; a non-positive period gives now + 1.
		return (period > 0) ? (period * (1 + (now / period))) : (now + 1);
	}

	public static final long getNextSyncDelta(final long period) {
		final long now = System.currentTimeMillis(), next = getNextSyncTime(period, now);
		return (int) (next - now);
	}

	public String toString() {
		return TextUtils.getName(this) + toString(false);
	}

	public String toString(final boolean dbg) {
		if (this.enabled) {
			if (isElapsed()) {
				return "[ELAPSED]";
			}
			else {
				final long remain = toWait();
				return dbg ? ("[start=" + (TextUtils.getPreciseTime(this.lastTime)) + ",remain=" + remain + ",timeout=" + (getTimeToWait()) + "]")
				: (TimeDelta.toString(remain));
			}
		}
		return "[DISABLED]";
	}

	public static long getSeconds(final long millis) {
		return millis / 1000;
	}

	public int getRemainSeconds() {
		return (int) getSeconds(toWait());
	}

	public TimeDelta getTimeDelta() {
		return new TimeDelta(toWait());
	}
}
