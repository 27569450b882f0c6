/*
 * Accepts a value when, trimmed, it is "true" or "false" in any case; null is rejected.
 */
package axs.util.configuration.meta;

/**
 * "true" or "false", any case.
 */
public class BooleanType extends Type {

    private static final long serialVersionUID = 1L;

    @Override
    public Kind getKind() { return Kind.BOOLEAN; }

    @Override
    public boolean isValid(final String value) {
        return value != null && (value.trim().equalsIgnoreCase("true") || value.trim().equalsIgnoreCase("false"));
    }

    @Override
    public String toSpec() { return "boolean"; }
}
