package axs.util.configuration.meta;

/**
 * A family of bean types that a property can refer to, e.g. a property whose value is the id of
 * a gate.
 */
public enum TypeCategory {
    GATES,
    TERMINALS,
    READERS,
    LEGACY_DEVICES
}
