/*
 * Card formats are searched by description, name and plantCode; the other field lists are
 * inherited.
 */
package axs.gui.filters.introspector;

public class HbCardFormatFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "description",
            "name",
            "plantCode"
        };
    }
}
