package axs.util.reflection;

/**
 * Accepts the interfaces whose simple name ends with a given text, e.g. "VisibleCommand".
 */
public class MatchInterface {

    private final String suffix;

    public MatchInterface(final String suffix) {
        // A null suffix becomes "", which accepts every interface.
        this.suffix = suffix == null ? "" : suffix;
    }

    public boolean accept(final Class<?> c) {
        // Classes are rejected; "IVisibleCommand" and "VisibleCommand" both match the suffix
        // "VisibleCommand".
        return c != null && c.isInterface() && c.getSimpleName().endsWith(suffix);
    }

    @Override
    public String toString() { return "MatchInterface[*" + suffix + "]"; }
}
