/*
 * Holds when a periodical job runs: whether it is enabled, a time of day as hour, minute and
 * second, and a repeat interval (tick) in milliseconds. delta turns the time of day into
 * milliseconds after midnight; for example, 1:30:15 gives 3600000 + 1800000 + 15000 = 5415000.
 * copyTo and set move the fields through a ByteStore.
 */
package axs.util;

import java.io.Serializable;

/**
 * When a periodical job runs: from hour:min:sec of each day, every tick milliseconds.
 */
public class PeriodicalTimerSettings implements DbTypes, Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /**
     * New settings start enabled, and the no-argument constructor leaves the time of day and tick
     * at zero.
     */
    private boolean enabled = true;
    private int hour;
    private int min;
    private int sec;
    private long tick;

    public PeriodicalTimerSettings() { }

    public PeriodicalTimerSettings(final int hour, final int min, final int sec, final long tick) {
        this.hour = hour;
        this.min = min;
        this.sec = sec;
        this.tick = tick;
    }

    /** Every millis from midnight. */
    public static PeriodicalTimerSettings fromMillis(final long millis) { return new PeriodicalTimerSettings(0, 0, 0, millis); }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(final boolean enabled) { this.enabled = enabled; }

    public void setHour(final int hour) { this.hour = hour; }

    public void setMin(final int min) { this.min = min; }

    public void setSec(final int sec) { this.sec = sec; }

    public long getTick() { return tick; }

    public void setTick(final long tick) { this.tick = tick; }

    /** Milliseconds from midnight to the first run. */
    public long delta() { return hour * 3600000L + min * 60000L + sec * 1000L; }

    /**
     * Writes enabled, hour, min, sec, then tick. Hour, min and sec take one byte each, so they
     * must stay within a byte's range to be read back unchanged.
     */
    @Override
    public void copyTo(final ByteStore store) {
        store.putBoolean(enabled);
        store.putByte((byte) hour);
        store.putByte((byte) min);
        store.putByte((byte) sec);
        store.putLong(tick);
    }

    /**
     * Reads the fields in the order copyTo wrote them, so changing one order without the other
     * misreads every later field.
     */
    @Override
    public void set(final ByteStore store) {
        enabled = store.getBoolean();
        hour = store.getByte();
        min = store.getByte();
        sec = store.getByte();
        tick = store.getLong();
    }

    @Override
    public String toString() { return "[enabled=" + enabled + ",at=" + hour + ":" + min + ":" + sec + ",tick=" + tick + "]"; }
}
