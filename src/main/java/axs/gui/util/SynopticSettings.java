/*
 * Typed access to synoptic display options kept in a configuration under the SYNOPTIC_CFG
 * prototype. Each getter reads its key with the matching DEF_ value and, for numbers, clamps the
 * result to a fixed range before returning it. The border colour is stored as text in "r,g,b" form
 * and parsed with a regular expression.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.awt.Color;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Specific settings Synoptic
 * 
 */
public class SynopticSettings extends ConfigurationSettings implements Serializable
{
  private static final long serialVersionUID = -5998023938057991523L;

  public static final String CFG_SETTINGS_NAME          = name("SYNOPTIC_CFG");

  public static final String STATUS_BORDER_COLOR        = "status.border.color";
  public static final String STATUS_BORDER_OPACITY      = "status.border.opacity";
  public static final String STATUS_BORDER_THICKNESS    = "status.border.thickness";
  public static final String STATUS_BORDER_MARGIN       = "status.border.margin";
  public static final String STATUS_FILL_OPACITY        = "status.fill.opacity";
  public static final String STATUS_SHOW_NORMAL_COUNTER = "status.show.normal.counter";
  public static final String STATUS_SHOW_NORMAL_DEVICES = "status.show.normal.devices";

  public static final String OTHER_ICONS_DECORATOR_POLICY = "other.icons.decorator.policy";
  
  public static final Color   DEF_STATUS_BORDER_COLOR        = Color.BLACK;
  public static final float   DEF_STATUS_BORDER_OPACITY      = 1.0F;
  public static final float   DEF_STATUS_BORDER_THICKNESS    = 2.0F;
  public static final float   DEF_STATUS_BORDER_MARGIN       = 2.0F;
  public static final float   DEF_STATUS_FILL_OPACITY        = 1.0F;
  public static final boolean DEF_STATUS_SHOW_NORMAL_COUNTER = false;
  public static final boolean DEF_STATUS_SHOW_NORMAL_DEVICES = true;

  public static final String DEF_OTHER_ICONS_DECORATOR_POLICY = "hidden";
  
  /**
   * Accepts three groups of one to three digits separated by commas, with optional spaces, such as
   * " 255, 128 ,0".
   */
  private final Pattern rgbPattern = Pattern.compile("\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*");
  
  public SynopticSettings()
  {
    super("SYNOPTIC_CFG");
  }

  public SynopticSettings(ConfigurationBean synopticConfiguration)
  {
    this();
    // The default constructor runs first to bind the prototype name, then the bean's values are
    // loaded into it.
    load(synopticConfiguration);
  }

  protected String getPrototypeName()
  {
    return "SYNOPTIC_CFG";
  }
  
  public Color getStatusBorderColor()
  {
    String text = getConfiguration().getProperty(STATUS_BORDER_COLOR);
    if(text!=null)
    {
      Matcher matcher = rgbPattern.matcher(text);
      if(matcher.matches())
      {
        // Text like "0,128,255" gives that colour; groups above 255 still match the pattern, but
        // the Color constructor rejects them with IllegalArgumentException.
        return new Color(Integer.parseInt(matcher.group(1)),Integer.parseInt(matcher.group(2)),Integer.parseInt(matcher.group(3)));
      }
    }
    // A missing value, or one not in r,g,b form, falls back to black.
    return DEF_STATUS_BORDER_COLOR;
  }

  public float getStatusBorderThickness()
  {
    // Clamped to 0..10, so a stored 12 yields 10 and -1 yields 0.
    return Math.min(Math.max(0.0F,getConfiguration().getProperty(STATUS_BORDER_THICKNESS, DEF_STATUS_BORDER_THICKNESS)), 10.0F);
  }

  public float getStatusBorderMargin()
  {
    // Clamped to 0..20, so a stored 25 yields 20.
    return Math.min(Math.max(0.0F,getConfiguration().getProperty(STATUS_BORDER_MARGIN, DEF_STATUS_BORDER_MARGIN)), 20.0F);
  }

  public float getStatusBorderOpacity()
  {
    // Opacity is clamped to 0..1, so a stored 1.5 yields 1.0.
    return Math.min(Math.max(0.0F,getConfiguration().getProperty(STATUS_BORDER_OPACITY, DEF_STATUS_BORDER_OPACITY)), 1.0F);
  }

  public float getStatusFillOpacity()
  {
    // Same 0..1 clamp as the border opacity.
    return Math.min(Math.max(0.0F,getConfiguration().getProperty(STATUS_FILL_OPACITY, DEF_STATUS_FILL_OPACITY)), 1.0F);
  }

  public boolean isStatusShowNormalCounter()
  {
    return getConfiguration().getProperty(STATUS_SHOW_NORMAL_COUNTER, DEF_STATUS_SHOW_NORMAL_COUNTER);
  }

  public boolean isStatusShowNormalDevices()
  {
    return getConfiguration().getProperty(STATUS_SHOW_NORMAL_DEVICES, DEF_STATUS_SHOW_NORMAL_DEVICES);
  }

  public String getOtherIconsDecoratorPolicy()
  {
    return getConfiguration().getProperty(OTHER_ICONS_DECORATOR_POLICY, DEF_OTHER_ICONS_DECORATOR_POLICY);
  }
    
}
