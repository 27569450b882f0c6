/*
 * Wraps a java.util.Calendar in the default time zone, turning its 0-based months into 1-12 and
 * its week days into 0-6 from Sunday. Static helpers build a temporary instance, set its fields
 * and read back epoch milliseconds or a Date. Instances change in place through the setTime
 * methods, while addToDay returns a new instance.
 */
package axs.util;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * A date and time of the local time zone with its fields (month 1-12, week day 0 = Sunday).
 */
public class BaseDateTime implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each instance owns its own Calendar, created with the current moment, which the no-argument
     * constructor keeps.
     */
    private final Calendar calendar = Calendar.getInstance();

    /** Now. */
    public BaseDateTime() { }

    public BaseDateTime(final long time) { setTime(time); }

    public BaseDateTime(final int year, final int month, final int day, final int hour, final int minute, final int second) {
        // clear() zeroes every field first, so the milliseconds become 0 instead of those of the
        // moment of construction.
        calendar.clear();
        // The month is shifted to Calendar's 0-based form, so 3 becomes March. Under the default
        // lenient Calendar, values out of range roll over: day 32 of January gives February 1.
        calendar.set(year, month - 1, day, hour, minute, second);
    }

    /** Milliseconds of year, month (1-12), day at midnight. */
    public static long getTime(final int year, final int month, final int day) { return getTime(year, month, day, 0, 0, 0); }

    public static long getTime(final int year, final int month, final int day, final int hour, final int minute, final int second) {
        // Goes through a temporary instance, so the result always has 0 milliseconds.
        return new BaseDateTime(year, month, day, hour, minute, second).getTime();
    }

    public static Date getDate(final int year, final int month, final int day) { return new Date(getTime(year, month, day)); }

    /** Today at hour:minute. */
    public static BaseDateTime getTodayAt(final int hour, final int minute) {
        final BaseDateTime d = new BaseDateTime();
        d.setTime(hour, minute, 0);
        return d;
    }

    /** The day of date at hour:minute:second. */
    public static Date at(final Date date, final int hour, final int minute, final int second) {
        // The day of the date in the local zone is kept, and only its time of day is replaced.
        final BaseDateTime d = new BaseDateTime(date.getTime());
        d.setTime(hour, minute, second);
        return d.getDate();
    }

    public long getTime() { return calendar.getTimeInMillis(); }

    public Date getDate() { return calendar.getTime(); }

    public void setTime(final long time) { calendar.setTimeInMillis(time); }

    /** Same day at hour:minute:second (milliseconds 0). */
    public void setTime(final int hour, final int minute, final int second) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        // Milliseconds are zeroed so that two instances set to the same hour, minute and second
        // compare equal.
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public void setTime(final int year, final int month, final int day, final int hour, final int minute, final int second, final int millisecond) {
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        // set(year, ...) does not touch the milliseconds, which clear() zeroed, so this line alone
        // gives them their value.
        calendar.set(Calendar.MILLISECOND, millisecond);
    }

    /** True when this is a time of today. */
    public boolean isToday() {
        final BaseDateTime now = new BaseDateTime();
        // Compares local calendar fields rather than milliseconds, so any time between local
        // midnights counts as today.
        return now.getYear() == getYear() && now.getMonth() == getMonth() && now.getDay() == getDay();
    }

    /** A new date days later (earlier when negative), same time of day. */
    public BaseDateTime addToDay(final int days) {
        final BaseDateTime d = new BaseDateTime(getTime());
        // Calendar.add carries the change into months and years: January 30 plus 3 days gives
        // February 2 in a common year. Only the copy changes.
        d.calendar.add(Calendar.DAY_OF_MONTH, days);
        return d;
    }

    public int getYear() { return calendar.get(Calendar.YEAR); }

    /**
     * Calendar.MONTH counts January as 0, so one is added.
     */
    public int getMonth() { return calendar.get(Calendar.MONTH) + 1; }

    public int getDay() { return calendar.get(Calendar.DAY_OF_MONTH); }

    public int getHour() { return calendar.get(Calendar.HOUR_OF_DAY); }

    public int getMinute() { return calendar.get(Calendar.MINUTE); }

    public int getSecond() { return calendar.get(Calendar.SECOND); }

    public int getMillisecond() { return calendar.get(Calendar.MILLISECOND); }

    /** 0 = Sunday ... 6 = Saturday. */
    public int getWeekDay() { return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY; }

    /**
     * Equality depends only on the epoch milliseconds, whatever fields produced them, and hashCode
     * agrees with it.
     */
    @Override
    public boolean equals(final Object o) { return o instanceof BaseDateTime && ((BaseDateTime) o).getTime() == getTime(); }

    @Override
    public int hashCode() { return Long.hashCode(getTime()); }

    @Override
    public String toString() { return TextUtils.getPreciseTime(getTime()); }
}
