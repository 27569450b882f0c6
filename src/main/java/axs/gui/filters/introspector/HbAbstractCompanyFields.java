/*
 * Supplies the field names for company-like entities on top of the generic object fields: fifteen
 * contact and registry fields can be searched, while results project only description and name.
 */
package axs.gui.filters.introspector;

public class HbAbstractCompanyFields extends HbXatlasObjectFields {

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
