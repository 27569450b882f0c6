/*
 * Declares operator journal fields directly on HbFields with final getters. Ten properties are
 * searchable and projected, six of them can also order results, and there are no to-many
 * associations.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

public class HbOperatorJournalFields implements HbFields {

    public HbOperatorJournalFields() {
    }

    @Override
    public final String[] getSearchFields() {
        return new String[]{
                    "acknowledgement",
                    "area",
                    "brief",
                    "creationTime",
                    "contents",
                    "layer",
                    "operator",
                    "site",
                    "station",
                    "subject",};
    }

    @Override
    public final String[] getOrderFields() {
        // Omits brief, contents, operator and station, which can be searched and projected but not
        // used for ordering.
        return new String[]{
                    "acknowledgement",
                    "area",
                    "creationTime",
                    "layer",
                    "site",
                    "subject",};
    }

    @Override
    public final String[] getProjectionFields() {
        // Holds the same ten names as the search list, but as a separate array, so the two must be
        // edited together.
        return new String[]{
                    "acknowledgement",
                    "area",
                    "brief",
                    "creationTime",
                    "contents",
                    "layer",
                    "operator",
                    "site",
                    "station",
                    "subject",};
    }

    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        return Collections.emptyMap();
    }
}
