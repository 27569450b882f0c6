/*
 * Gives net devices only description and name for both search and projection, replacing the
 * HbXatlasControllableObjectFields lists instead of extending them.
 */
package axs.gui.filters.introspector;

public class HbNetDeviceFields extends HbXatlasControllableObjectFields {

    public HbNetDeviceFields() {
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{
                    "description",
                    "name"
                };
    }

    @Override
    public String[] getProjectionFields() {
        return new String[]{
                    "description",
                    "name"
                };
    }
}
