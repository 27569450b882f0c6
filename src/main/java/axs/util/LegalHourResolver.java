package axs.util;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;

/**
 * Daylight saving ("legal") time of a year in the local time zone: when it starts and ends (local
 * time before the change), and the correction it brings.
 */
public class LegalHourResolver {

    private final ZoneRules rules;
    private final LocalDateTime start;
    private final LocalDateTime end;

    private LegalHourResolver(final long time) {
        this.rules = ZoneId.systemDefault().getRules();
        // Local midnight of January 1 of time's year.
        final Instant yearStart = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).withDayOfYear(1).toLocalDate()
                .atStartOfDay(ZoneId.systemDefault()).toInstant();
        // Searching from one second earlier lets a change falling exactly at that midnight count.
        final ZoneOffsetTransition first = rules.nextTransition(yearStart.minusSeconds(1));
        // Only the first two changes after the year starts are looked at.
        final ZoneOffsetTransition second = first == null ? null : rules.nextTransition(first.getInstant());
        ZoneOffsetTransition on = null, off = null;
        for (final ZoneOffsetTransition t : new ZoneOffsetTransition[] { first, second })
            if (t != null && t.getDateTimeBefore().getYear() == Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).getYear()) {
                // A gap (clocks forward) opens daylight saving and an overlap closes it, whichever
                // of the two comes first in the year.
                if (t.isGap())
                    on = t;
                else
                    off = t;
            }
        // Local time before the change, e.g. 02:00 when clocks jump to 03:00.
        this.start = on == null ? null : on.getDateTimeBefore();
        this.end = off == null ? null : off.getDateTimeBefore();
    }

    /** The daylight saving time of this year. */
    public static LegalHourResolver getLegalHourResolver() { return getLegalHourResolver(System.currentTimeMillis()); }

    /** The daylight saving time of the year of time. */
    public static LegalHourResolver getLegalHourResolver(final long time) { return new LegalHourResolver(time); }

    /** The daylight saving correction (ms) in force at time, 0 outside it. */
    public long getCorrection(final long time) { return rules.getDaylightSavings(Instant.ofEpochMilli(time)).toMillis(); }

    public int getStartMonth() { return start == null ? 0 : start.getMonthValue(); }

    public int getStartDay() { return start == null ? 0 : start.getDayOfMonth(); }

    public int getStartHour() { return start == null ? 0 : start.getHour(); }

    public int getStartMin() { return start == null ? 0 : start.getMinute(); }

    public int getEndMonth() { return end == null ? 0 : end.getMonthValue(); }

    public int getEndDay() { return end == null ? 0 : end.getDayOfMonth(); }

    public int getEndHour() { return end == null ? 0 : end.getHour(); }

    public int getEndMin() { return end == null ? 0 : end.getMinute(); }

    @Override
    public String toString() { return "LegalHour[start=" + start + ",end=" + end + "]"; }
}
