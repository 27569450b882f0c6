package axs.gui.filters.introspector;

/**
 * Uses the company field lists unchanged.
 */
public class HbCompanyFields extends HbAbstractCompanyFields {
    // nothing to do
}
