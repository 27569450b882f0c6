/*
 * Adds text forms and a field-by-field comparison to BaseDateTime, reusing its constructors and
 * getters. The seven-argument constructor goes through setTime because it also carries
 * milliseconds.
 */
package axs.util;

import java.util.Calendar;

/**
 * A BaseDateTime with its text forms.
 */
public class DateTime extends BaseDateTime {

    private static final long serialVersionUID = 1L;

    public DateTime() { }

    public DateTime(final long time) { super(time); }

    public DateTime(final int year, final int month, final int day, final int hour, final int minute, final int second) {
        super(year, month, day, hour, minute, second);
    }

    public DateTime(final int year, final int month, final int day, final int hour, final int minute, final int second, final int millisecond) {
        setTime(year, month, day, hour, minute, second, millisecond);
    }

    public static DateTime now() { return new DateTime(); }

    public static int thisYear() { return Calendar.getInstance().get(Calendar.YEAR); }

    /** "yyyy/MM/dd HH:mm:ss". */
    public String getDateTime() { return TextUtils.getDateTime(getTime()); }

    /** "yyyyMMdd" + separator + "HHmmss". */
    public String getStringTag(final String separator) {
        // The year is concatenated as a plain int and every other field goes through
        // TextUtils.dec, so a year below 1000 yields fewer than four leading digits.
        return getYear() + TextUtils.dec(getMonth()) + TextUtils.dec(getDay()) + separator
                + TextUtils.dec(getHour()) + TextUtils.dec(getMinute()) + TextUtils.dec(getSecond());
    }

    /** True when the fields (to the second) are those given. */
    public boolean equals(final int year, final int month, final int day, final int hour, final int minute, final int second) {
        // Milliseconds are not compared, so any two times within the same second match.
        return getYear() == year && getMonth() == month && getDay() == day && getHour() == hour && getMinute() == minute && getSecond() == second;
    }

    /**
     * Both equals and hashCode defer to BaseDateTime, which keeps them consistent with each other;
     * the six-int equals overload is a separate check.
     */
    @Override
    public boolean equals(final Object o) { return super.equals(o); }

    @Override
    public int hashCode() { return super.hashCode(); }
}
