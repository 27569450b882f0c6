/*
 * Accepts only values from a fixed list, compared exactly after trimming the value, and writes
 * them as enum(a|b|c).
 */
package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * One of a list of texts (compared exactly, after trimming the value).
 */
public class EnumType extends Type {

    private static final long serialVersionUID = 1L;

    private final List<String> values;

    public EnumType(final List<String> values) {
        // Copies the list, so later changes to the caller's list leave this type unchanged; null
        // gives an empty list.
        this.values = values == null ? new ArrayList<String>() : new ArrayList<String>(values);
    }

    @Override
    public Kind getKind() { return Kind.ENUM; }

    @Override
    public boolean isValid(final String value) { return value != null && values.contains(value.trim()); }

    @Override
    public String toSpec() { return "enum(" + String.join("|", values) + ")"; }
}
