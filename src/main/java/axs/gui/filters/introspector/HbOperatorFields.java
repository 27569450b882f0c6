/*
 * Declares operator fields directly on HbFields, with no inherited lists: thirteen searchable
 * properties, ordering by name alone, ten projected columns and no to-many associations. The
 * getters are final and build a new array on every call.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

public class HbOperatorFields implements HbFields {

    public HbOperatorFields() {
    }

    @Override
    public final String[] getSearchFields() {
        return new String[]{
                    "administrator",
                    "company",
                    "description",
                    "enabled",
                    "layer",
                    "minPasswordLength",
                    "multipleLoginEnabled",
                    "name",
                    "passwordExpiresNextLogin",
                    "profile",
                    "site",
                    "visibility",
                    "technicalOperator",};
    }

    @Override
    public final String[] getOrderFields() {
        // Name is the only property results can be ordered on.
        return new String[]{
                    "name"
                };
    }

    @Override
    public final String[] getProjectionFields() {
        // Leaves out minPasswordLength, passwordExpiresNextLogin and technicalOperator, which can
        // be searched but are not projected.
        return new String[]{
                    "administrator",
                    "company",
                    "description",
                    "enabled",
                    "layer",
                    "multipleLoginEnabled",
                    "name",
                    "profile",
                    "site",
                    "visibility",};
    }

    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        return Collections.emptyMap();
    }
}
