/*
 * Internal users keep the visitable user search fields and replace the order list with a fixed one
 * that ends with logInsert and logUpdate.
 */
package axs.gui.filters.introspector;

public class HbInternalUserFields extends HbVisitableUserFields {

    @Override
    public String[] getSearchFields() {
        // Only delegates to the parent, so the result equals the inherited search list.
        return super.getSearchFields();
    }

    @Override
    public String[] getOrderFields() {
        return new String[]{
            "firstname",
            "lastname",
            "identifier",
            "shortName",
            "company",
            "site",
            "layer",
            "department",
            "location",
            "operativeLocation",
            "logInsert",
            "logUpdate",};
    }

}
