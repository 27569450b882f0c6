/*
 * Loads settings from "axis.properties" and shares them as one lazily created instance, which
 * getInstance returns under a class-wide lock.
 */
package axs.field.objects.physical.axisplatereader;

import axs.util.properties.Properties;

public class AxisProperties extends Properties {
    
    private static final long serialVersionUID = -1107106710812612086L;
    private static Properties instance         = null;

    public AxisProperties() {
        super("axis.properties");
    }

    public static synchronized Properties getInstance() {
        return instance = getInstance(instance, AxisProperties.class.getName());
    }

}
