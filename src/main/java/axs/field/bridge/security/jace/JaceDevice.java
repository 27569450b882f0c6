package axs.field.bridge.security.jace;

import axs.field.bridge.security.SEC;
import axs.object.beans.JaceBean;

/**
 * A building controller reached over oBIX, seen as a security panel: its bean and its settings
 * (by property, for this device).
 */
public abstract class JaceDevice extends SEC {

    public JaceBean getJaceBean() {
        // The base bean must be a JaceBean, or the cast fails.
        return (JaceBean) getBaseBean();
    }

    /** The setting of this device; def when not set. */
    public String get(String property, String def) {
        // Reads the setting for this device's id.
        return getIdValue(property, def);
    }

    /** The setting of this device; def when not set or not a number. */
    public int get(String property, int def) {
        return getIdValue(property, def);
    }
}
