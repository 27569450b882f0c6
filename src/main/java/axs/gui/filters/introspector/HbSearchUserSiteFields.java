/*
 * Restricts search and projection to description, name and responsible, overriding the inherited
 * lists. Order fields come from HbXatlasObjectFields.
 */
package axs.gui.filters.introspector;

/**
 * Query Fields of Sites used for Name Search
 */
public class HbSearchUserSiteFields extends HbXatlasObjectFields {

    public HbSearchUserSiteFields() {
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
