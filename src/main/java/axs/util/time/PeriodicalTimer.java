/*
 * Works out the next wall-clock time a day-anchored periodic event is due and reports whether that
 * time has passed. The schedule comes from settings whose delta offsets the time built from
 * today's date and whose tick sets the period. start computes next, and isElapsed compares the
 * current time against it until start is called again.
 */
package axs.util.time;

import axs.util.BaseDateTime;
import axs.util.DateTime;
import axs.util.ExtDbTypeUtils;
import axs.util.PeriodicalTimerSettings;
import axs.util.TextUtils;

public class PeriodicalTimer {

	private long							next;
	private final TimeDelta					delta		= new TimeDelta();

	private final PeriodicalTimerSettings	settings;

	private static final boolean			FAST_CALCULATION	= true;

	public PeriodicalTimer(final PeriodicalTimerSettings ext) {
		this.settings = ext;
	}

	public PeriodicalTimer() {
		// The default fires at 00:00:00 with a tick of 86400000 ms, which is one day.
		this(0, 0, 0, 86400000L);
	}

	public PeriodicalTimer(final int h, final int m, final int s) {
		this(h, m, s, 86400000L);
	}

	public PeriodicalTimer(final int h, final int m, final int s, final long t) {
		this.settings = new PeriodicalTimerSettings();
		this.settings.setHour(h);
		this.settings.setMin(m);
		this.settings.setSec(s);
		this.settings.setTick(t);
	}

	public PeriodicalTimer(final long t) {
		this.settings = PeriodicalTimerSettings.fromMillis(t);
	}

	public void start() {
		this.next = getNext();
	}

	public void start(final long tick) {
		start(PeriodicalTimerSettings.fromMillis(tick));
	}

	public void start(final PeriodicalTimerSettings ext) {
		// Copies the given values into the existing settings object instead of replacing it, then
		// recomputes next.
		ExtDbTypeUtils.copy(ext, this.settings);
		start();
	}

	public boolean isEnabled() {
		return this.settings.isEnabled();
	}

	public boolean isElapsed() {
		// next is not moved forward here, so once it passes, this stays true until start runs
		// again.
		return (isEnabled() && isElapsed(now(), this.next));
	}

	private long now() {
		return System.currentTimeMillis();
	}

	private boolean isElapsed(final long time, final long next) {
		return time >= next;
	}

	private long getNext() {
		final long now = now();
		long tomorrow = thisMorning() + this.settings.delta();
		while (isElapsed(now, tomorrow)) {
			if (FAST_CALCULATION) {
				// Jumps past now in one step, e.g. anchor 08:00, tick 1 h, now 10:30: 2.5 h
				// integer-divided by 1 h is 2, plus 1 gives 3 ticks, so the result is 11:00.
				tomorrow += ((now - tomorrow) / this.settings.getTick() + 1) * this.settings.getTick();
			}
			else {
				tomorrow += this.settings.getTick();
			}
		}
		return tomorrow;
	}

	private static long thisMorning() {
		final DateTime d = new DateTime();
		return BaseDateTime.getTime(d.getYear(), d.getMonth(), d.getDay());
	}

	public final String toString() {
		return toString(1);
	}

	public final String toString(final long secs) {
		return "[time=" + TextUtils.getPreciseTime(this.next) + ",delta=" + (this.delta.set(this.next - now(), secs).toString()) + "]";
	}
}
