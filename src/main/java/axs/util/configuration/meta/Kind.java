package axs.util.configuration.meta;

/**
 * The kind of a property {@link Type}.
 */
public enum Kind {
    /** true or false */
    BOOLEAN,
    /** one of a list of texts */
    ENUM,
    /** a number with a time unit, e.g. "30 days" */
    TIME_MEASURE,
    /** a time unit, e.g. "month" */
    TIME_UNIT,
    /** the property is no longer used and is dropped on merge */
    DEPRECATED,
    /** the property is replaced by another one on merge */
    OBSOLETE
}
