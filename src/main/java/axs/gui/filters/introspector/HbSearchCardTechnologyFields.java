/*
 * Offers cardFormat, edition and code for both search and projection, replacing the
 * HbXatlasObjectFields lists entirely. The order fields remain inherited.
 */
package axs.gui.filters.introspector;

/**
 * Search Fields of Technologies used for Card Search
 */
public class HbSearchCardTechnologyFields extends HbXatlasObjectFields {

    public HbSearchCardTechnologyFields() {
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "cardFormat",
            "edition",
            "code"
        };
    }
    
    @Override
    public String[] getProjectionFields() {
        return new String[]{
            "cardFormat",
            "edition",
            "code"
        };
    }
}
