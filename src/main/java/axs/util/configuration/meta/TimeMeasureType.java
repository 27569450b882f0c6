/*
 * Accepts a whole number followed by a unit name, such as "30 days", and checks the unit with a
 * non-calendar time unit type.
 */
package axs.util.configuration.meta;

import java.util.regex.Pattern;

/**
 * A whole number of time units, e.g. "30 days", "1 month", "2weeks".
 */
public class TimeMeasureType extends Type {

    private static final long serialVersionUID = 1L;

    private static final Pattern MEASURE = Pattern.compile("\\d+\\s*[A-Za-z]+");

    @Override
    public Kind getKind() { return Kind.TIME_MEASURE; }

    @Override
    public boolean isValid(final String value) {
        if (value == null || !MEASURE.matcher(value.trim()).matches()) {
            return false;
        }
        // Strips the leading digits and spaces, so "2weeks" leaves "weeks", which the unit check
        // accepts as WEEK.
        final String unit = value.trim().replaceFirst("^\\d+\\s*", "");
        return new TimeUnitType(false).isValid(unit);
    }

    @Override
    public String toSpec() { return "timeMeasure"; }
}
