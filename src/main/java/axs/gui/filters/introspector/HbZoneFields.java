/*
 * Writes out the full zone search list itself instead of merging through
 * HbXatlasControllableObjectFields, and projects only description, name and geo. The inherited
 * ordering therefore sorts on those three.
 */
package axs.gui.filters.introspector;

public class HbZoneFields extends HbXatlasControllableObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{"acronym", "company", "description", "enabled",
            "external", "layer", "geo", "name", "site", "netDevice"};
    }

    
    @Override
    public String[] getProjectionFields() {
        return new String[]{"description", "name", "geo"};
    }
}
