package axs.gui.filters.introspector;

/**
 * Query Fields common to all Authorizations used for Name Search
 */
public class HbSearchUserAuthFields extends HbXatlasObjectFields {

    public HbSearchUserAuthFields() {
    }

    @Override
    public String[] getSearchFields() {
        // Same fields as the card-search authorization set.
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
