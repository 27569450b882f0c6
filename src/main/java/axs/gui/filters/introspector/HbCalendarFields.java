/*
 * Calendars can also be searched by validityStart and validityEnd, besides the inherited object
 * search fields.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbCalendarFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        String[] fields = {
            "validityStart",
            "validityEnd",};
        return ArrayUtils.merge(super.getSearchFields(), fields);
    }

}
