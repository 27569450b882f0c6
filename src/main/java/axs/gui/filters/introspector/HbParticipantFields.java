/*
 * Replaces the HbHumanUserFields search and order lists for participants rather than merging with
 * them. Projection fields and to-many associations are not overridden here and come from the
 * parent.
 */
package axs.gui.filters.introspector;

public class HbParticipantFields extends HbHumanUserFields {

    public HbParticipantFields() {
    }

    @Override
    public String[] getSearchFields() {
        // Fifty names, from visitor properties such as contact, approvals and vehicle data to
        // names that also appear in the HbSystemUserFields list, such as identifier and
        // validityStart. Because nothing is merged, a field added to the parent class is
        // searchable for participants only if it is also listed here.
        return new String[]{
                    "contact",
                    "filmApproval",
                    "lastVisit",
                    "privacyApproval",
                    "society",
                    "societyDescription",
                    "telephoneNumber",
                    "vehicleBrand",
                    "vehicleModel",
                    "vehiclePlate",
                    "birthCountry",
                    "birthDate",
                    "birthPlace",
                    "birthProvince",
                    "email",
                    "firstname",
                    "lastname",
                    "residenceCountry",
                    "residencePlace",
                    "residenceProvince",
                    "residenceStreet",
                    "residenceZipCode",
                    "sex",
                    "optionalKey",
                    "defaultTransitTime",
                    "exportTransaction",
                    "fieldProfile",
                    "identifier",
                    "image",
                    "shortName",
                    "userTypeId",
                    "validityEnd",
                    "validityStart",
                    "apbControl",
                    "userControl",
                    "timeControl",
                    "oneInOneOut",
                    "haveHighRights",
                    "department",
                    "location",
                    "operativeLocation",
                    "backLayout",
                    "frontLayout",
                    "unwelcome",
                    "logInsert",
                    "logUpdate",
                    "enabled",
                    "company",
                    "site",
                    "layer",
                };
    }

    @Override
    public String[] getOrderFields() {
        // Fifteen of the fifty search fields can also order results, and each of them appears in
        // the search list above.
        return new String[]{
                    "society",
                    "vehicleBrand",
                    "vehicleModel",
                    "vehiclePlate",
                    "firstname",
                    "lastname",
                    "identifier",
                    "shortName",
                    "company",
                    "site",
                    "layer",
                    "department",
                    "location",
                    "logInsert",
                    "logUpdate",
                };
    }
}
