/*
 * Supplies searchable and displayed properties for visits, overriding rather than merging the
 * entity-level company, site and layer lists. Unlike the all-visit and closed-visit variants, the
 * projection also carries contactFirstname. Ordering comes from the inherited getOrderFields,
 * which calls this class's projection override.
 */
package axs.gui.filters.introspector;

public class HbVisitFields extends HbXatlasEntityFields {

    @Override
    public String[] getSearchFields() {
        // The search list leaves out contactFirstname, document and the card-validity fields that
        // the projection below includes.
        return new String[]{"visitStart", "visitEnd",
            "visitorLastname", "visitorFirstName",
            "contactLastname", "reason", "stationName", "operatorName",
            "site", "area", "layer", "takebackCheckout", "notes",
            "society", "dismissalDate", "dismissalWarningDate",
            "dismissalCheckoutDate", "dismissalExpiredNotified",
            "dismissalExpiredUser", "privacyApproval", "filmApproval",
            "visitorBirthDate", "visitorVehiclePlate"};
    }

    @Override
    public String[] getProjectionFields() {
        // This array also serves as the sort list, because HbXatlasEntityFields.getOrderFields
        // calls this override through dynamic dispatch.
        return new String[]{"visitStart", "visitEnd",
            "cardValidityStart", "cardValidityEnd",
            "reason", "notes", "document", "contactFirstname",
            "contactLastname", "visitorLastname", "visitorFirstName",
            "society", "operatorName", "stationName",
            "site", "area", "layer", "takebackCheckout", "notes",
            "society", "dismissalDate", "dismissalWarningDate",
            "dismissalCheckoutDate", "dismissalExpiredNotified",
            "dismissalExpiredUser", "privacyApproval", "filmApproval",
            "visitorBirthDate", "visitorVehiclePlate"};
    }
}
