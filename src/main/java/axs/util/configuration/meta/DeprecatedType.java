package axs.util.configuration.meta;

/**
 * Marks a property that is no longer used: a merge drops it.
 */
public class DeprecatedType extends Type {

    private static final long serialVersionUID = 1L;

    @Override
    public Kind getKind() { return Kind.DEPRECATED; }

    /**
     * Any value is accepted, since the property is dropped on merge.
     */
    @Override
    public boolean isValid(final String value) { return true; }

    @Override
    public String toSpec() { return "deprecated"; }
}
