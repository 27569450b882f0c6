/*
 * Supplies the On device settings as one shared Properties object read from "on.properties". Each
 * getInstance() call caches the object returned by the inherited helper in the static field.
 */
package axs.field.bridge.isotech;

import axs.util.properties.Properties;

public class OnProperties
    extends Properties {

    private static final long
	serialVersionUID =
        2135862761531312274L;

    private static Properties
	instance =
	null;

    public OnProperties() {
	super("on.properties");
    }

    /**
     * Synchronized so that concurrent first calls do not race while the static instance field is
     * being set.
     */
    public static synchronized Properties getInstance() {
	return (instance = getInstance(
            instance, OnProperties.class.getName()));
    }

}
