/*
 * Replaces the inherited search list with code, description, name and shortText. All other lists
 * come from HbXatlasObjectFields.
 */
package axs.gui.filters.introspector;

public class HbReasonFields extends HbXatlasObjectFields {

    public HbReasonFields() {
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{
                    "code",
                    "description",
                    "name",
                    "shortText"
                };
    }
}
