/*
 * Narrows the object field lists to description and name only. It drops the company, site and
 * layer entries that the parent chain would otherwise merge in.
 */
package axs.gui.filters.introspector;

public class HbUserPoolFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{"description", "name"};
    }

    
    /**
     * Declared final, so subclasses cannot change the sort list; it is built here rather than
     * taken from getProjectionFields.
     */
    @Override
    public final String[] getOrderFields() {
        return new String[]{"description", "name"};
    }

    
    @Override
    public String[] getProjectionFields() {
        return new String[]{"description", "name"};
    }
}
