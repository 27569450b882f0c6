package axs.util.configuration.meta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The type of a property of a configuration: which values it accepts. A type is written in a
 * file as its spec ({@link #toSpec()}) and read back with {@link #parse(String)}; two types are
 * equal when their specs are.
 * <p>
 * Specs: {@code boolean}, {@code enum(a|b|c)}, {@code timeMeasure}, {@code timeUnit} or
 * {@code timeUnit(calendar)}, {@code deprecated}, {@code obsolete(replacement;old>new,...)}.
 */
public abstract class Type implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract Kind getKind();

    /** True when value is accepted. */
    public abstract boolean isValid(String value);

    /** The text form of this type. */
    public abstract String toSpec();

    /** The type of a spec, null when the spec is not known. */
    public static Type parse(final String spec) {
        if (spec == null) {
            return null;
        }
        final String s = spec.trim();
        final int open = s.indexOf('(');
        final String name = open < 0 ? s : s.substring(0, open);
        // Without a closing ')', the argument is null, so "enum(a|b" gives an enum with no values.
        final String arg = open < 0 || !s.endsWith(")") ? null : s.substring(open + 1, s.length() - 1);
        switch (name) {
            case "boolean":
                return new BooleanType();
            case "enum": {
                final List<String> values = new ArrayList<String>();
                if (arg != null && !arg.isEmpty()) {
                    // split drops trailing empty strings: "enum(a|b|)" gives a and b.
                    for (String v : arg.split("\\|")) {
                        values.add(v);
                    }
                }
                return new EnumType(values);
            }
            case "timeMeasure":
                return new TimeMeasureType();
            case "timeUnit":
                // Any argument other than exactly "calendar", including none, gives a non-calendar
                // type.
                return new TimeUnitType("calendar".equals(arg));
            case "deprecated":
                return new DeprecatedType();
            case "obsolete": {
                String replacement = "";
                final Map<String, String> conv = new LinkedHashMap<String, String>();
                if (arg != null) {
                    final int semi = arg.indexOf(';');
                    // Example: "obsolete(k;on>true,off>false)" gives replacement k and the
                    // conversions on to true and off to false.
                    replacement = semi < 0 ? arg : arg.substring(0, semi);
                    if (semi >= 0) {
                        for (String pair : arg.substring(semi + 1).split(",")) {
                            final int gt = pair.indexOf('>');
                            // Pairs with no '>', or with an empty old value, are skipped.
                            if (gt > 0) {
                                conv.put(pair.substring(0, gt), pair.substring(gt + 1));
                            }
                        }
                    }
                }
                return new ObsoleteType(replacement, conv);
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(final Object o) {
        // Equality is by spec, and hashCode uses the spec too, so a subclass's toSpec decides
        // both.
        return o instanceof Type && toSpec().equals(((Type) o).toSpec());
    }

    @Override
    public int hashCode() { return toSpec().hashCode(); }

    @Override
    public String toString() { return toSpec(); }
}
