/*
 * Supplies the Link device settings as one shared Properties object read from "link.properties".
 * getInstance() passes the cached object and this class's name to the inherited helper and keeps
 * whatever it returns for the next call.
 */
package axs.field.bridge.isotech;

import axs.util.properties.Properties;

public class LinkProperties
    extends Properties {

    private static final long
	serialVersionUID =
        1841047693926140412L;

    private static Properties
	instance =
	null;

    public LinkProperties() {
	// The resource name given to the base class selects the file these settings are read from.
	super("link.properties");
    }

    /**
     * Synchronized so that concurrent first calls do not race while the static instance field is
     * being set.
     */
    public static synchronized Properties getInstance() {
	return (instance = getInstance(
            instance, LinkProperties.class.getName()));
    }
}
