/*
 * Card ranges are searched by company, description, name and operativeLocation; the order and
 * projection lists are inherited.
 */
package axs.gui.filters.introspector;

public class HbCardRangeFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "company",
            "description",
            "name",
            "operativeLocation",
        };
    }
}
