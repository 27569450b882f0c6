/*
 * Defines the On device type, which differs from EthIsoTech only in taking its settings from the
 * OnProperties singleton.
 */
package axs.field.bridge.isotech;

import axs.util.properties.Properties;

public class OnX
    extends EthIsoTech {

    @Override
    public Properties props() {
	return OnProperties.getInstance();
    }

}
