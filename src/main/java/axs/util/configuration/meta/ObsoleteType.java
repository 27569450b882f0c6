package axs.util.configuration.meta;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Marks a property replaced by another one: a merge moves its value to the replacement key,
 * converting the values listed in the conversions. With an empty replacement the value is
 * dropped.
 */
public class ObsoleteType extends Type {

    private static final long serialVersionUID = 1L;

    private final String replacement;
    private final Map<String, String> valueConversions;

    public ObsoleteType(final String replacement, final Map<String, String> valueConversions) {
        // A null replacement becomes "", which means the value is dropped on merge.
        this.replacement = replacement == null ? "" : replacement;
        // Copied into a LinkedHashMap so the conversions keep their order. toSpec then stays
        // stable, and equality is decided by the spec.
        this.valueConversions = valueConversions == null ? new LinkedHashMap<String, String>()
            : new LinkedHashMap<String, String>(valueConversions);
    }

    /** The key that replaces this one, "" for none. */
    public String getReplacement() { return replacement; }

    /** Old value to new value. */
    public Map<String, String> getValueConversions() { return Collections.unmodifiableMap(valueConversions); }

    @Override
    public Kind getKind() { return Kind.OBSOLETE; }

    @Override
    public boolean isValid(final String value) { return true; }

    @Override
    public String toSpec() {
        final StringBuilder sb = new StringBuilder("obsolete(").append(replacement);
        // Without conversions no ';' is written, e.g. "obsolete(newKey)". With conversions, e.g.
        // "obsolete(newKey;on>true,off>false)".
        if (!valueConversions.isEmpty()) {
            sb.append(';');
            boolean first = true;
            for (Map.Entry<String, String> e : valueConversions.entrySet()) {
                sb.append(first ? "" : ",").append(e.getKey()).append('>').append(e.getValue());
                first = false;
            }
        }
        return sb.append(')').toString();
    }
}
