/*
 * Event types are searched by cameraEnabled, notes and requestAckNote besides name and
 * description, but only name and description are projected.
 */
package axs.gui.filters.introspector;

public class HbEventTypeFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "cameraEnabled",
            "description",
            "name",
            "notes",
            "requestAckNote",
        };
    }

    @Override
    public String[] getProjectionFields() {
        return new String[]{
            "description",
            "name",
        };
    }
}
