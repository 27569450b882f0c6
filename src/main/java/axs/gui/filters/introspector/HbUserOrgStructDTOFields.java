/*
 * Supplies the eight organizational-structure property names as the search, order and projection
 * lists, with no to-many associations. Ordering goes through getProjectionFields.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

public class HbUserOrgStructDTOFields implements HbFields {

    /**
     * Static array holding indices 0 to 7. It is returned directly, not copied, so search, order
     * and projection all share this one instance.
     */
    private static final String[] ORG_FIELDS = new String[]{
        "userOrganizational0", "userOrganizational1", "userOrganizational2", "userOrganizational3", "userOrganizational4",
        "userOrganizational5", "userOrganizational6", "userOrganizational7"
    };
    

    @Override
    public String[] getSearchFields() {
        return ORG_FIELDS;
    }

    
    @Override
    public String[] getOrderFields() {
        return getProjectionFields();
    }

    
    @Override
    public String[] getProjectionFields() {
        return ORG_FIELDS;
    }

    
    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        return Collections.emptyMap();
    }
}
