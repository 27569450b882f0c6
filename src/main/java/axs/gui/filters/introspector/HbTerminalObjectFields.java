/*
 * Searches six terminal-object properties but projects only description and name, replacing both
 * lists of HbXatlasControllableObjectFields.
 */
package axs.gui.filters.introspector;

public class HbTerminalObjectFields extends HbXatlasControllableObjectFields {

    public HbTerminalObjectFields() {
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{"company", "description", "layer", "name", "netDevice", "site"};
    }

    @Override
    public String[] getProjectionFields() {
        return new String[]{"description", "name"};
    }
}
