package axs.gui.filters.introspector;

import axs.gui.filters.HbProperty;

/**
 * Adds URM analysis projections on top of the standard field lists.
 */
public interface HbUrmAnalysisFields extends HbFields {
    /**
     * Projection fields used by the URM analysis for the given property
     */
    String[] getUrmAnalisysProjectionFields(HbProperty property);
}
