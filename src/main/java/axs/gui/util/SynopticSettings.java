/*
 * Reads the look of synoptic status icons from a configuration stored under the SYNOPTIC_CFG name.
 * Each getter returns the stored value or a DEF_ constant, and numeric values are clamped into
 * fixed ranges.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.awt.Color;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SynopticSettings extends ConfigurationSettings implements Serializable
{
    private static final long serialVersionUID = -5998023938057991523L;

    public static final String CFG_SETTINGS_NAME = name("SYNOPTIC_CFG");

    // Status icons shape
    public static final String STATUS_SHAPE = "status.shape";

    // Status icons border color
    public static final String STATUS_BORDER_COLOR = "status.border.color";

    // Status icons border opacity
    public static final String STATUS_BORDER_OPACITY = "status.border.opacity";

    // Status icons border size
    public static final String STATUS_BORDER_THICKNESS = "status.border.thickness";

    // Status icons border & icon margin
    public static final String STATUS_BORDER_MARGIN = "status.border.margin";

    // Status icons counter border & counter margin
    public static final String STATUS_BORDER_MARGIN_COUNTER = "status.border.margin.counter";

    // Status icons fill opacity
    public static final String STATUS_FILL_OPACITY = "status.fill.opacity";

    // Normal status and counter not visible
    public static final String STATUS_SHOW_NORMAL_COUNTER = "status.show.normal.counter";

    // Normal status even if no devices are connected
    public static final String STATUS_SHOW_NORMAL_DEVICES = "status.show.normal.devices";

    // Not normal status icons on Dual/Monostable devices if reservation code management no case
    public static final String OTHER_ICONS_DECORATOR_POLICY = "other.icons.decorator.policy";

    // Defaults
    public static final String DEF_STATUS_SHAPE = "circle";
    /**
     * Defaults are used whenever a property is absent; the border colour default is also used when
     * its text does not parse.
     */
    public static final Color DEF_STATUS_BORDER_COLOR = Color.BLACK;
    public static final float DEF_STATUS_BORDER_OPACITY = 1f;
    public static final float DEF_STATUS_BORDER_THICKNESS = 2f;
    public static final float DEF_STATUS_BORDER_MARGIN = 0f;
    public static final float DEF_STATUS_BORDER_MARGIN_COUNTER = 4f;
    public static final float DEF_STATUS_FILL_OPACITY = 1f;
    public static final boolean DEF_STATUS_SHOW_NORMAL_COUNTER = false;
    public static final boolean DEF_STATUS_SHOW_NORMAL_DEVICES = true; 
    public static final String DEF_OTHER_ICONS_DECORATOR_POLICY = "hidden";

    // Color pattern 
    private final Pattern rgbPattern = Pattern.compile("\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*");

    public SynopticSettings()
    {
        super("SYNOPTIC_CFG");
    }

    /**
     * The base is set up by this() before load fills it from the bean, so the getters see loaded
     * values.
     */
    public SynopticSettings(ConfigurationBean configuration)
    {
        this();

        this.load(configuration);
    }

    public String getStatusShape()
    {
        return this.getConfiguration().getProperty(STATUS_SHAPE, DEF_STATUS_SHAPE);
    }

    /**
     * Accepts text such as " 12, 34 ,56 " and returns Color(12, 34, 56); "#000000" fails the match
     * and yields black. Each part allows up to three digits, and java.awt.Color throws
     * IllegalArgumentException for any part above 255, for example "300,0,0".
     */
    public Color getStatusBorderColor()
    {
        String color = this.getConfiguration().getProperty(STATUS_BORDER_COLOR);
        if (color == null) return DEF_STATUS_BORDER_COLOR;

        Matcher m = rgbPattern.matcher(color);
        if (m.matches())
          return new Color(Integer.parseInt(m.group(1)),Integer.parseInt(m.group(2)),Integer.parseInt(m.group(3)));
        else return DEF_STATUS_BORDER_COLOR;
    }

    /**
     * Clamped to the range 0 to 10, so 15 becomes 10 and -1 becomes 0.
     */
    public float getStatusBorderThickness()
    {
        float value = this.getConfiguration().getProperty(STATUS_BORDER_THICKNESS, DEF_STATUS_BORDER_THICKNESS);
        return Math.min(Math.max(0f, value), 10);
    }

    /**
     * Both border margins are clamped to the range 0 to 20.
     */
    public float getStatusBorderMargin()
    {
        float value = this.getConfiguration().getProperty(STATUS_BORDER_MARGIN, DEF_STATUS_BORDER_MARGIN);
        return Math.min(Math.max(0f, value), 20);
    }

    public float getStatusBorderMarginCounter()
    {
        float value = this.getConfiguration().getProperty(STATUS_BORDER_MARGIN_COUNTER, DEF_STATUS_BORDER_MARGIN_COUNTER);
        return Math.min(Math.max(0f, value), 20);
    }

    /**
     * Both opacities are clamped to the range 0 to 1, so 1.5 becomes 1.
     */
    public float getStatusBorderOpacity()
    {
        float value = this.getConfiguration().getProperty(STATUS_BORDER_OPACITY, DEF_STATUS_BORDER_OPACITY);
        return Math.min(Math.max(0f, value), 1);
    }

    public float getStatusFillOpacity()
    {
        float value = this.getConfiguration().getProperty(STATUS_FILL_OPACITY, DEF_STATUS_FILL_OPACITY);
        return Math.min(Math.max(0f, value), 1);
    }

    public boolean isStatusShowNormalCounter()
    {
        return this.getConfiguration().getProperty(STATUS_SHOW_NORMAL_COUNTER, DEF_STATUS_SHOW_NORMAL_COUNTER);
    }

    public boolean isStatusShowNormalDevices()
    {
        return this.getConfiguration().getProperty(STATUS_SHOW_NORMAL_DEVICES, DEF_STATUS_SHOW_NORMAL_DEVICES);
    }

    public String getOtherIconsDecoratorPolicy()
    {
        return this.getConfiguration().getProperty(OTHER_ICONS_DECORATOR_POLICY, DEF_OTHER_ICONS_DECORATOR_POLICY);
    }

}
