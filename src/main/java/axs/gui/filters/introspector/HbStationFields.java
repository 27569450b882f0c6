/*
 * Appends nine station properties to the inherited object search fields through ArrayUtils.merge.
 * Projection and ordering are kept from HbXatlasObjectFields.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbStationFields extends HbXatlasObjectFields {

    public HbStationFields() {
    }

    @Override
    public String[] getSearchFields() {
        String ar[] = new String[]{
            "changeCardStation", "closeOtherVisit", "enabled", "identified", "identifier", "passAssignation", "printPass", "ringLayer", "profile"
        };
        return ArrayUtils.merge(super.getSearchFields(), ar);
    }
}
