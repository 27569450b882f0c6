/*
 * Holds the single properties object for Xovis devices, backed by "xovis.properties". getInstance
 * is synchronized and keeps whatever the inherited helper returns for the current instance and
 * this class name.
 */
package axs.field.objects.physical.xovis;

import axs.util.properties.Properties;

public class XovisProperties extends Properties {
    private static final long serialVersionUID = 1786516249405740015L;
    private static Properties instance = null;

    public XovisProperties() {
        super("xovis.properties", false, false);
    }

    public static synchronized Properties getInstance() {
        instance = getInstance(instance, XovisProperties.class.getName());

        return instance;
    }
}
