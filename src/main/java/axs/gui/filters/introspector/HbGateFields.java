/*
 * Gates add enabled, enteringReachedZone, exitingReachedZone and synoptic to the
 * controllable-object search fields.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbGateFields extends HbXatlasControllableObjectFields {

    @Override
    public String[] getSearchFields() {
        String[] fields={
            "enabled",
            "enteringReachedZone",
            "exitingReachedZone",
            "synoptic",
        };
        return ArrayUtils.merge(super.getSearchFields(), fields);
    }
}
