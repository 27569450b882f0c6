package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

/**
 * Adds netDevice, enabled and synoptic to the inherited object search fields through
 * ArrayUtils.merge. Projection and ordering are inherited unchanged.
 */
public class HbPhysicalObjectFields extends HbXatlasObjectFields {

    public HbPhysicalObjectFields() {
    }

    @Override
    public String[] getSearchFields() {
        String ar[] = new String[]{
            "netDevice", "enabled", "synoptic",
        };
        return ArrayUtils.merge(super.getSearchFields(), ar);
    }
}
