/*
 * External users extend the visitable user fields with their external company. The search fields
 * and the URM projection append to the parent lists. The order list is replaced outright and
 * includes the nested path externalCompany.contractor.
 */
package axs.gui.filters.introspector;

import axs.gui.filters.HbProperty;
import axs.util.ArrayUtils;

public class HbExternalUserFields extends HbVisitableUserFields {

    @Override
    public String[] getSearchFields() {
        String[] fields = {
            "externalCompany"
        };
        return ArrayUtils.merge(super.getSearchFields(), fields);
    }

    @Override
    public String[] getOrderFields() {
        return new String[]{
            "externalCompany",
            "firstname",
            "lastname",
            "shortName",
            "identifier",
            "externalCompany.contractor",
            "company",
            "site",
            "layer",
            "department",
            "location",
            "logInsert",
            "logUpdate",};
    }

    @Override
    public String[] getUrmAnalisysProjectionFields(HbProperty hbProperty) {
        String[] fields = {
            "externalCompany",
            "externalCompany.contractor"
        };
        // hbProperty is passed to the parent unchanged, and these two names are added whatever its
        // value.
        return ArrayUtils.merge(super.getUrmAnalisysProjectionFields(hbProperty), fields);
    }

}
