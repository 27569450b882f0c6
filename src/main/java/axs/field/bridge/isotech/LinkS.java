/*
 * Defines the Link device type: its settings come from the LinkProperties singleton, and it asks
 * for date-time synchronisation on localhost.
 */
package axs.field.bridge.isotech;

import axs.util.properties.Properties;

public class LinkS
    extends EthIsoClass {

    @Override
    public Properties props() {
	return LinkProperties.getInstance();
    }

    /**
     * Overrides the base hook so that this device type always answers true.
     */
    @Override
    protected boolean isSyncDateTimeOnLocalhost() {
	return true;
    }

}
