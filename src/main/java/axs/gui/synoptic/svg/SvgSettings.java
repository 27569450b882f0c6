/*
 * Turns loaded synoptic settings into values ready for SVG attributes. Colours become CSS strings,
 * opacities and thickness become attribute strings, and the decorator policy and shape name become
 * a flag and an enum. load fills a fresh settings object and, if loading fails, logs the error and
 * keeps that object's initial values. isNormalStatusHidden and getMargin answer per node type.
 */
package axs.gui.synoptic.svg;

import axs.gui.image.SvgColor;
import axs.gui.util.BeanAccess;
import axs.gui.util.SynopticSettings;
import axs.wsm.beans.SynopticBean;
import axs.wsm.data.DataException;

import java.util.Properties;

import org.apache.log4j.Logger;

public final class SvgSettings
{
  public final String statusBorderColor;
  public final String statusBorderOpacity;
  public final String statusFillOpacity;
  public final String statusBorderThickness;
  public final float statusBorderMargin;
  public final float statusBorderMarginCounter;
  public final boolean statusShowNormalCounter;
  public final boolean statusShowNormalDevices;
  public final boolean decorateNonStatusItems;
  public final StatusFrameShape statusShape;

  private SvgSettings(SynopticSettings settings)
  {
    SvgColor svgColor = new SvgColor(settings.getStatusBorderColor());
    statusBorderColor = svgColor.getRgbCss2();
    statusBorderOpacity = String.valueOf(settings.getStatusBorderOpacity());
    statusBorderThickness = String.valueOf(settings.getStatusBorderThickness());
    statusBorderMargin = settings.getStatusBorderMargin();
    statusBorderMarginCounter = settings.getStatusBorderMarginCounter();
    statusFillOpacity = String.valueOf(settings.getStatusFillOpacity());
    statusShowNormalCounter = settings.isStatusShowNormalCounter();
    statusShowNormalDevices = settings.isStatusShowNormalDevices();
    // Only the exact policy "show" enables decoration; any other value, including null, disables
    // it.
    decorateNonStatusItems = "show".equals(settings.getOtherIconsDecoratorPolicy());
    // Any shape name other than "rectangle", null included, selects the circle.
    statusShape = "rectangle".equals(settings.getStatusShape())
      ? StatusFrameShape.RECTANGLE
      : StatusFrameShape.CIRCLE;
  }
  
  public static SvgSettings load(BeanAccess bean)
  {
    SynopticSettings synopticSettings = new SynopticSettings();
    try
    {
      // A DataException is logged and not rethrown, so callers always receive settings.
      bean.loadSettings(SynopticSettings.CFG_SETTINGS_NAME, synopticSettings);
    }
    catch(DataException e)
    {
      Logger.getLogger("SynopticSvg").error("Failed to load synoptic settings.", e);
    }
    return new SvgSettings(synopticSettings);
  }
  
  @Override
  public String toString()
  {
    Properties p = new Properties();
    p.setProperty("statusBorderColor", statusBorderColor);
    p.setProperty("statusBorderOpacity", statusBorderOpacity);
    p.setProperty("statusFillOpacity", statusFillOpacity);
    p.setProperty("statusBorderThickness", statusBorderThickness);
    p.setProperty("statusBorderMargin", Float.toString(statusBorderMargin));
    p.setProperty("statusBorderMarginCounter", Float.toString(statusBorderMarginCounter));
    p.setProperty("statusShowNormalCounter", Boolean.toString(statusShowNormalCounter));
    p.setProperty("statusShowNormalDevices", Boolean.toString(statusShowNormalDevices));
    p.setProperty("decorateNonStatusItems", Boolean.toString(decorateNonStatusItems));
    // The key stores the enum name, such as "CIRCLE", not a boolean.
    p.setProperty("statusShapeRectangle", statusShape.name());
    return p.toString();
  }
  
  // node type codes of SynopticBean.Node
  public boolean isNormalStatusHidden(byte nodeType)
  {
    // Only device nodes (node, summary) and zone counters can hide normal status; every other type
    // returns false and never gets the hideNormal marker.
    switch(nodeType)
    {
    case SynopticBean.Node.TYPE_NODE:
    case SynopticBean.Node.TYPE_SUMMARY:
      return !statusShowNormalDevices;
    case SynopticBean.Node.TYPE_WSM_ZONE_COUNTER:
      return !statusShowNormalCounter;
    default:
      return false;
    }
  }
  
  public float getMargin(byte nodeType)
  {
    // Zone counters get their own margin; every other type shares the general status border
    // margin.
    switch(nodeType)
    {
    case SynopticBean.Node.TYPE_WSM_ZONE_COUNTER:
      return statusBorderMarginCounter;
    default:
      return statusBorderMargin;
    }
  }
}
