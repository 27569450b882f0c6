/*
 * Holds a duration in milliseconds, built only from whole seconds, and reads it back as millis,
 * seconds or minutes; equality and hash use the millis alone.
 */
package axs.util;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * A length of time as set in a configuration.
 */
public class TimeField implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long millis;

    private TimeField(final long millis) { this.millis = millis; }

    public static TimeField seconds(final long seconds) { return new TimeField(TimeUnit.SECONDS.toMillis(seconds)); }

    public long toMillis() { return millis; }

    public long toSeconds() { return TimeUnit.MILLISECONDS.toSeconds(millis); }

    /**
     * Minutes are truncated and cast to int; for example, seconds(150) stores 150000 ms, which
     * gives 2 minutes.
     */
    public int toMinutes() { return (int) TimeUnit.MILLISECONDS.toMinutes(millis); }

    @Override
    public boolean equals(final Object o) { return o instanceof TimeField && ((TimeField) o).millis == millis; }

    @Override
    public int hashCode() { return Long.hashCode(millis); }

    @Override
    public String toString() { return toSeconds() + "s"; }
}
