/*
 * Searches ten site properties but projects only description, name and geo, replacing the
 * HbXatlasObjectFields lists. Order fields are inherited.
 */
package axs.gui.filters.introspector;

public class HbSiteFields extends HbXatlasObjectFields {
    
    public HbSiteFields() {
    }
    
    @Override
    public String[] getSearchFields() {
        return new String[]{"availabilityTel", "calendar", "description", "email", "fax", "geo", "name", "officeTel", "personalTel", "responsible"};
    }
    
    @Override
    public String[] getProjectionFields() {
        return new String[]{"description", "name", "geo"};
    }
}
