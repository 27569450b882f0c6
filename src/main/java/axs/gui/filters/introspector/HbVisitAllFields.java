/*
 * Lists the visit properties that can be searched and displayed, replacing rather than merging the
 * company, site and layer lists of HbXatlasEntityFields. There is no getOrderFields override: the
 * inherited one calls this class's getProjectionFields, so sorting uses the projection list,
 * including the card-validity fields and document, which are not searchable.
 */
package axs.gui.filters.introspector;

public class HbVisitAllFields extends HbXatlasEntityFields {

    @Override
    public String[] getSearchFields() {
        // Because super is not called, site and layer are present only because they are listed
        // here, and company does not appear.
        return new String[]{"visitStart", "visitEnd", "visitorLastname", "visitorFirstname",
            "contactLastname", "reason", "stationName", "operatorName",
            "site", "area", "layer", "takebackCheckout", "notes",
            "society", "dismissalDate", "dismissalWarningDate",
            "dismissalCheckoutDate", "dismissalExpiredNotified",
            "dismissalExpiredUser", "privacyApproval", "filmApproval",
            "visitorBirthDate", "visitorVehiclePlate"};
    }

    @Override
    public String[] getProjectionFields() {
        // Adds cardValidityStart, cardValidityEnd and document beyond the search list. To-many
        // associations remain the empty map inherited from HbXatlasEntityFields.
        return new String[]{"visitStart", "visitEnd",
            "cardValidityStart", "cardValidityEnd",
            "reason", "notes", "document",
            "visitorFirstname", "visitorLastname",
            "contactLastname", "society",
            "operatorName", "stationName",
            "site", "area", "layer", "takebackCheckout", "notes",
            "society", "dismissalDate", "dismissalWarningDate",
            "dismissalCheckoutDate", "dismissalExpiredNotified",
            "dismissalExpiredUser", "privacyApproval", "filmApproval",
            "visitorBirthDate", "visitorVehiclePlate"};
    }
}
