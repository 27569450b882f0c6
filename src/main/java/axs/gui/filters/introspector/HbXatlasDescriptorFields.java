/*
 * Restricts search to name and description. getProjectionFields returns getSearchFields, and
 * inherited ordering calls the projection, so all three lists are these two names.
 */
package axs.gui.filters.introspector;

public class HbXatlasDescriptorFields extends HbXatlasControllableObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{"name", "description"};
    }

    
    @Override
    public String[] getProjectionFields() {
        return getSearchFields();
    }
}
