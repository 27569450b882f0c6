/*
 * Limits search and projection to description, name and responsible, overriding the inherited
 * lists. Ordering still comes from HbXatlasObjectFields.
 */
package axs.gui.filters.introspector;

/**
 * Search Fields of Sites used for Card Search
 */
public class HbSearchCardSiteFields extends HbXatlasObjectFields {

    public HbSearchCardSiteFields() {
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "description",
            "name",
            "responsible"
        };
    }
    
    @Override
    public String[] getProjectionFields() {
        return new String[]{
            "description",
            "name",
            "responsible"
        };
    }
}
