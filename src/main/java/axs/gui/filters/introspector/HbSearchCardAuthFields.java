package axs.gui.filters.introspector;

/**
 * Search Fields Common to all Authorizations used for Card Search
 */
public class HbSearchCardAuthFields extends HbXatlasObjectFields {

    public HbSearchCardAuthFields() {
    }

    @Override
    public String[] getSearchFields() {
        // Replaces the inherited lists with name and description.
        return new String[]{
            "description",
            "name"
        };
    }

    @Override
    public String[] getProjectionFields() {
        return new String[]{
            "description",
            "name"
        };
    }
}
