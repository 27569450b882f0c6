/*
 * Lists reservation fields, replacing rather than merging the search and projection lists of
 * HbXatlasEntityFields. Ordering and associations are inherited.
 */
package axs.gui.filters.introspector;

public class HbReservationFields extends HbXatlasEntityFields {

    public HbReservationFields() {
        super();
    }

    @Override
    public String[] getSearchFields() {
        // Fourteen names. privacyApproval and filmApproval are searchable only, and the contact
        // and visitor are searched by last name alone.
        return new String[]{
                    "status",
                    "reservationStart",
                    "reservationEnd",
                    "visitorLastname",
                    "contactLastname",
                    "reason",
                    "stationName",
                    "operatorName",
                    "site",
                    "area",
                    "layer",
                    "privacyApproval",
                    "filmApproval",
                    "visitorBirthDate"
                };
    }

    @Override
    public String[] getProjectionFields() {
        // Fifteen columns. This list adds contactFirstname, visitorFirstname and society, which
        // cannot be searched, and drops the two approval flags.
        return new String[]{
                    "status",
                    "reservationStart",
                    "reservationEnd",
                    "reason",
                    "contactFirstname",
                    "contactLastname",
                    "visitorFirstname",
                    "visitorLastname",
                    "society",
                    "operatorName",
                    "stationName",
                    "site",
                    "area",
                    "layer",
                    "visitorBirthDate",
                };
    }
}
