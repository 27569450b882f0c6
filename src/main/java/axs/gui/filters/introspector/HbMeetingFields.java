/*
 * Lists thirteen meeting properties for search and projection. Each getter merges them through
 * ArrayUtils.merge, passing the HbXatlasEntityFields list first.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbMeetingFields extends HbXatlasEntityFields {

    public HbMeetingFields() {
    }

    @Override
    public String[] getSearchFields() { 
        String ar[] = new String[]{
            "enabled", "availabilityTel", "email", "fax", "officeTel", 
            "personalTel", "responsible", "frontLayout", "backLayout",
            "note", "fromDate", "toDate", "place",
        };
        // The projection getter holds its own copy of the same thirteen names, so a change here
        // must be repeated there.
        return ArrayUtils.merge(super.getSearchFields(), ar);
    }

    @Override
    public String[] getProjectionFields() {
        String ar[] = new String[]{
            "enabled", "availabilityTel", "email", "fax", "officeTel", 
            "personalTel", "responsible", "frontLayout", "backLayout",
            "note", "fromDate", "toDate", "place",
        };
        return ArrayUtils.merge(super.getProjectionFields(), ar);
    }
}
