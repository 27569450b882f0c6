/*
 * Uses one seven-name list, including surname, identifier, listType and optKey1, for both search
 * and projection, replacing the HbXatlasObjectFields lists. Ordering is inherited.
 */
package axs.gui.filters.introspector;

public class HbUnWelcomeUserView extends HbXatlasObjectFields {
    
    public HbUnWelcomeUserView() {
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{"surname", "firstName", "identifier", "society", "listType", "infoMessage", "optKey1"};
    }
    
    @Override
    public String[] getProjectionFields() {
        return new String[]{"surname", "firstName", "identifier", "society", "listType", "infoMessage", "optKey1"};
    }
}
