package axs.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The day type of a time by the plant calendar: -2 for a holiday, -1 for a special day, else the
 * type of its week day (0 Sunday ... 6 Saturday, unless the calendar maps it otherwise).
 */
public class CalendarResolver {

    private static final int HOLIDAY = -2;
    private static final int SPECIAL = -1;

    private static final CalendarResolver INSTANCE = new CalendarResolver();

    /**
     * The map is replaced whole, never changed in place, so getDayType reads without the lock and
     * sees either the old or the new one.
     */
    private volatile Map<LocalDate, AxsDay> days = new HashMap<>();
    private volatile int[] weekdayTypes = { 0, 1, 2, 3, 4, 5, 6 };
    private volatile long update;

    public static CalendarResolver getInstance() { return INSTANCE; }

    /** Index (0-8) of a day type in the day flags of a time model. */
    public static int getDayIndex(final int dayType) { return dayType + 2; }

    public static String toString(final int[] dayTypes) { return ArrayUtils.toString(dayTypes); }

    /** Takes the days of calendar; the update time changes. */
    public synchronized void setCalendarDays(final AxsCalendar calendar) {
        final Map<LocalDate, AxsDay> m = new HashMap<>();
        if (calendar != null)
            for (final AxsDay d : calendar.getDays())
                m.put(d.getLocalDate(), d);
        // The new map is complete before it is published.
        days = m;
        if (calendar != null)
            weekdayTypes = calendar.getWeekdayTypes();
        update = System.currentTimeMillis();
    }

    /** When the calendar was last set. */
    public Long getUpdate() { return update; }

    /**
     * Cloned so callers cannot change the shared array.
     */
    public int[] getWeekdayTypes() { return weekdayTypes.clone(); }

    public Collection<AxsDay> getHolidayDays() { return select(false); }

    public Collection<AxsDay> getSpecialDays() { return select(true); }

    private Collection<AxsDay> select(final boolean special) {
        final Collection<AxsDay> r = new ArrayList<>();
        for (final AxsDay d : days.values())
            if (d.isSpecial() == special)
                r.add(d);
        return r;
    }

    public int getDayType(final long time) {
        // Uses the system default zone, so day boundaries follow it.
        final LocalDate day = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
        final AxsDay d = days.get(day);
        // A calendar entry overrides the week day.
        if (d != null)
            return d.isSpecial() ? SPECIAL : HOLIDAY;
        // getValue runs 1 Monday to 7 Sunday; % 7 makes Sunday 0 and leaves Monday at 1.
        return weekdayTypes[day.getDayOfWeek().getValue() % 7];
    }
}
