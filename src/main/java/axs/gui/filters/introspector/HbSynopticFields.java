/*
 * Declares synoptic fields directly on HbFields with final getters and no to-many associations.
 * Five properties are searchable, while ordering and projection share a six-name list.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

public class HbSynopticFields implements HbFields {

    public HbSynopticFields() {
    }

    @Override
    public final String[] getSearchFields() {
        return new String[]{
                    "name",
                    "description",
                    "layer",
                    "site",
                    "company"
                };
    }

    @Override
    public final String[] getOrderFields() {
        // Typology is the one name in this list that is absent from the search list, so it can
        // order and project results but not filter them.
        return new String[]{
                    "company",
                    "description",
                    "layer",
                    "name",
                    "site",
                    "typology",};
    }

    @Override
    public final String[] getProjectionFields() {
        return new String[]{
                    "company",
                    "description",
                    "layer",
                    "name",
                    "site",
                    "typology",};
    }

    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        return Collections.emptyMap();
    }
}
