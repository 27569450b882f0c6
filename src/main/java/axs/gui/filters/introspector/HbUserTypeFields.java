/*
 * Replaces search and projection with description and name. The inherited getOrderFields calls the
 * overridden getProjectionFields, so ordering also uses those two names.
 */
package axs.gui.filters.introspector;

public class HbUserTypeFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{"description", "name"};
    }

    
    @Override
    public String[] getProjectionFields() {
        return new String[]{"description", "name"};
    }
}
