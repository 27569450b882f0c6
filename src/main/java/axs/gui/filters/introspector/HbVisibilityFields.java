/*
 * Defines standalone field lists for visibility records, with no merging from a parent and no
 * to-many associations. The search list omits company and layer, which the order and projection
 * lists include.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

public class HbVisibilityFields implements HbFields {

    /**
     * All three list methods are final, so a subclass can vary only getToManyAssociations. Each
     * call builds a new array.
     */
    @Override
    public final String[] getSearchFields() {
        return new String[]{"description", "name", "site"};
    }

    
    @Override
    public final String[] getOrderFields() {
        return new String[]{"company", "description", "layer", "name", "site"};
    }

    
    @Override
    public final String[] getProjectionFields() {
        return new String[]{"company", "description", "layer", "name", "site"};
    }

    
    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        return Collections.emptyMap();
    }
}
