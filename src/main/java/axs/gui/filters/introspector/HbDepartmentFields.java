/*
 * Gives departments the same fifteen contact and registry search fields as the company-like
 * records, but projects only description and name; it extends the plain object fields, so the list
 * is kept here separately.
 */
package axs.gui.filters.introspector;

public class HbDepartmentFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "address",
            "availabilityTel",
            "city",
            "country",
            "denomination",
            "description",
            "email",
            "fax",
            "name",
            "officeTel",
            "personalTel",
            "province",
            "responsible",
            "vat",
            "zip"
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
