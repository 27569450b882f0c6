package axs.util.configuration.meta;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The name of a time unit, singular or plural, any case (e.g. "month", "Days"). A calendar type
 * accepts only day, week, month and year; otherwise second, minute and hour are accepted too.
 */
public class TimeUnitType extends Type {

    private static final long serialVersionUID = 1L;

    private static final List<String> CALENDAR = Arrays.asList("DAY", "WEEK", "MONTH", "YEAR");
    private static final List<String> CLOCK = Arrays.asList("SECOND", "MINUTE", "HOUR");

    private final boolean calendar;

    public TimeUnitType(final boolean calendar) {
        this.calendar = calendar;
    }

    @Override
    public Kind getKind() { return Kind.TIME_UNIT; }

    @Override
    public boolean isValid(final String value) {
        if (value == null) {
            return false;
        }
        // Locale.ROOT keeps the upper-casing independent of the default locale.
        String t = value.trim().toUpperCase(Locale.ROOT);
        // Only one trailing S is dropped, so "days" becomes "DAY" and "dayss" stays unknown.
        if (t.endsWith("S")) {
            t = t.substring(0, t.length() - 1);
        }
        // Calendar units are always accepted; clock units are accepted only when the type is not
        // calendar.
        return CALENDAR.contains(t) || (!calendar && CLOCK.contains(t));
    }

    @Override
    public String toSpec() { return calendar ? "timeUnit(calendar)" : "timeUnit"; }
}
