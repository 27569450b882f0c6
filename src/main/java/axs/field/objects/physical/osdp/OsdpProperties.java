package axs.field.objects.physical.osdp;

import axs.util.properties.Properties;

/**
 * OSDP settings, read from "osdp.properties" and shared through one lazily created instance.
 */
public class OsdpProperties extends Properties {

    private static final long serialVersionUID = 4212906317420873361L;
    private static Properties instance = null;

    public OsdpProperties() {
        super("osdp.properties");
    }

    public static synchronized Properties getInstance() {
        // The result is stored back into instance, so later calls reuse the same object.
        return instance = getInstance(instance, OsdpProperties.class.getName());
    }
}
