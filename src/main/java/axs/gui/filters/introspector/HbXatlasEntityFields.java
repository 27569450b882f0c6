/*
 * Base field lists holding company, site and layer. getOrderFields calls getProjectionFields
 * through dynamic dispatch, so a subclass that overrides only the projection also changes the
 * ordering.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

public class HbXatlasEntityFields implements HbFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{"company", "site", "layer"};
    }

    
    @Override
    public String[] getOrderFields() {
        return getProjectionFields();
    }

    
    @Override
    public String[] getProjectionFields() {
        return new String[]{"company", "site", "layer"};
    }

    
    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        // Collections.emptyMap rejects put, so subclasses that add associations copy the parent
        // map into a HashMap first.
        return Collections.emptyMap();
    }
}
