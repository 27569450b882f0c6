/*
 * Supplies the ten functional-structure property names as the search, order and projection lists,
 * with no to-many associations. getOrderFields reaches the same list by calling
 * getProjectionFields.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

public class HbUserFunctStructDTOFields implements HbFields {

    /**
     * Static array holding indices 0 to 9. Every list method returns this same instance rather
     * than a copy, so all three lists are one array.
     */
    private static final String[] FUNCT_FIELDS = new String[]{
        "userFunctional0", "userFunctional1", "userFunctional2", "userFunctional3", "userFunctional4",
        "userFunctional5", "userFunctional6", "userFunctional7", "userFunctional8", "userFunctional9"};


    @Override
    public String[] getSearchFields() {
        return FUNCT_FIELDS;
    }

    
    @Override
    public String[] getOrderFields() {
        return getProjectionFields();
    }

    
    @Override
    public String[] getProjectionFields() {
        return FUNCT_FIELDS;
    }

    
    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        return Collections.emptyMap();
    }
}
