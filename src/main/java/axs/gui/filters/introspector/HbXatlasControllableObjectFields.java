/*
 * Adds acronym, netDevice and geo to the object search list. The projection and order lists stay
 * as company, site, layer, description and name.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbXatlasControllableObjectFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        String[] f = new String[]{"acronym", "netDevice", "geo"};
        // Here super yields company, site and layer merged with description and name, which is
        // then merged with these three.
        return ArrayUtils.merge(super.getSearchFields(),
                f);
    }
}
