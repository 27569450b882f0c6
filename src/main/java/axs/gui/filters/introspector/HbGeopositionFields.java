/*
 * Geopositions use enabled, hash and proximity as their only field list and have no to-many
 * associations.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

/*
 * Fields for GeapositionDTO.
 */
public class HbGeopositionFields implements HbFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "enabled",
            "hash",
            "proximity"
        };
    }

    @Override
    public String[] getOrderFields() {
        // Order and projection reuse getSearchFields, so all three lists always change together,
        // and each call still returns a new array.
        return getSearchFields();
    }

    @Override
    public String[] getProjectionFields() {
        return getSearchFields();
    }

    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        return Collections.emptyMap();
    }

}
