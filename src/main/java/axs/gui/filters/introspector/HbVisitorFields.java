/*
 * Extends the human-user lists with visitor, society and vehicle properties for search and URM
 * analysis, while giving a standalone sort list. To-many associations are inherited from
 * HbHumanUserFields, so no pools link is added here.
 */
package axs.gui.filters.introspector;

import axs.gui.filters.HbProperty;
import axs.util.ArrayUtils;

public class HbVisitorFields extends HbHumanUserFields {

    @Override
    public String[] getSearchFields() {
        String[] f = new String[]{"contact", "filmApproval", "lastVisit", "privacyApproval",
                "society", "societyDescription", "telephoneNumber",
                "vehicleBrand", "vehicleModel", "vehiclePlate"};

        return ArrayUtils.merge(super.getSearchFields(), f);
    }

    @Override
    public String[] getOrderFields() {
        // Does not merge the parent's order fields. It names firstname, lastname and the entity
        // and log fields itself, so changes to the parent's order list are not reflected here.
        return new String[]{"society", "vehicleBrand", "vehicleModel", "vehiclePlate",
            "firstname", "lastname", "identifier", "shortName",
            "company", "site", "layer", "department", "location",
            "logInsert", "logUpdate"};
    }

    @Override
    public String[] getUrmAnalisysProjectionFields(HbProperty prop) {
        // prop only goes to the superclass; the ten names match the search additions above.
        String[] f = new String[]{"contact", "filmApproval", "lastVisit", "privacyApproval",
                "society", "societyDescription", "telephoneNumber",
                "vehicleBrand", "vehicleModel", "vehiclePlate"};

        return ArrayUtils.merge(super.getUrmAnalisysProjectionFields(prop),
                f);
    }
}
