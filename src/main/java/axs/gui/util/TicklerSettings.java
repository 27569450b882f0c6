/*
 * Holds tickler limits under the TICKLER_CFG name: the maximum number of users to disable and to
 * notify by mail. Getters pass through the inherited check with a default of 100, and setters
 * write the stored property.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class TicklerSettings extends ConfigurationSettings implements Serializable
{
    private static final long serialVersionUID = 8094998070424252605L;

    public static final String CFG_SETTINGS_NAME = name("TICKLER_CFG");

    /**
     * Max number of users notified to disable when out of service
     */
    public static final String MAX_USER_DISABLE = "max.user.disable";

    /**
     * Max number of users notified via mail
     */
    public static final String MAX_USER_NOTIFY_MAIL = "max.user.notify.via.mail";

    public static final int DEF_MAX_USER_DISABLE = 100;

    public static final int DEF_MAX_USER_NOTIFY_MAIL = 100;

    public TicklerSettings()
    {
        super("TICKLER_CFG");
    }

    public TicklerSettings(ConfigurationBean configuration)
    {
        this();

        this.load(configuration);
    }

    /**
     * The result comes from the inherited check with key and default; setMaxDisableUser writes to
     * the same key.
     */
    public int getMaxDisableUser()
    {
        return check(MAX_USER_DISABLE, DEF_MAX_USER_DISABLE);
    }

    public void setMaxDisableUser(int maxUser)
    {
        this.getConfiguration().setProperty(MAX_USER_DISABLE, maxUser);
    }

    public int getMaxNotifyUser()
    {
        return check(MAX_USER_NOTIFY_MAIL, DEF_MAX_USER_NOTIFY_MAIL);
    }

    public void setMaxNotifyUser(int maxUser)
    {
        this.getConfiguration().setProperty(MAX_USER_NOTIFY_MAIL, maxUser);
    }

}
