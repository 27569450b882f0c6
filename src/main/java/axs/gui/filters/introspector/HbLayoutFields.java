/*
 * Lets Layout be filtered and projected on description, name, purpose and format, with sort fields
 * inherited from HbXatlasObjectFields.
 */
package axs.gui.filters.introspector;

public class HbLayoutFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{"description", "name", "purpose", "format"};
    }

    @Override
    public String[] getProjectionFields() {
        return new String[]{"description", "name", "purpose", "format"};
    }

}
