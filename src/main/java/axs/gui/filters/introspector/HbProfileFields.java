/*
 * Declares profile fields directly on HbFields with final getters and no to-many associations.
 * Four properties are searchable, while ordering and projection share a six-name list that adds
 * company and layer.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

public class HbProfileFields implements HbFields {

    public HbProfileFields() {
    }

    @Override
    public final String[] getSearchFields() {
        return new String[]{
                    "description",
                    "name",
                    "site",
                    "typology",};
    }

    @Override
    public final String[] getOrderFields() {
        // Company and layer can be used for ordering and projection but not for searching.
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
