package axs.util;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * A day of the calendar that is not an ordinary one: a holiday, or a special day.
 */
public class AxsDay implements Serializable, Comparable<AxsDay> {

    private static final long serialVersionUID = 1L;

    private final LocalDate day;
    private final boolean special;

    public AxsDay(final LocalDate day, final boolean special) {
        this.day = day;
        this.special = special;
    }

    /** Midnight of the day, local time. */
    public long getDate() { return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(); }

    LocalDate getLocalDate() { return day; }

    /** True for a special day, false for a holiday. */
    public boolean isSpecial() { return special; }

    @Override
    public int compareTo(final AxsDay o) { return day.compareTo(o.day); }

    @Override
    public boolean equals(final Object o) { return o instanceof AxsDay && day.equals(((AxsDay) o).day) && special == ((AxsDay) o).special; }

    @Override
    public int hashCode() { return day.hashCode() * 2 + (special ? 1 : 0); }

    /** "yyyy-MM-dd", a special day marked with "*". */
    @Override
    public String toString() { return day + (special ? "*" : ""); }
}
