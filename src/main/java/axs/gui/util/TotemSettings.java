/*
 * Reads settings stored under the TOTEM prototype straight from the configuration, with any
 * defaults passed inline by each getter. ensureIntrinsicDefaults is overridden to add none.
 */
package axs.gui.util;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.util.Locale;

/**
 * Specific to TOTEM
 * 
 */
public class TotemSettings extends ConfigurationSettings
{
  private static final long serialVersionUID = -4025710246357445768L;
  
  public static final String TOTEM_SETTINGS_NAME = name("TOTEM");

  public TotemSettings()
  {
    super("TOTEM");
  }

  protected String getPrototypeName()
  {
    return "TOTEM";
  }

  /**
   * Do nothing. No default behavior
   */
  public void ensureIntrinsicDefaults()
  {
  }
  
  public int getOperationTimeout()
  {
    return getConfiguration().getProperty("operation.timeout", 120);
  }

  public int getOperationFarewellTimeout()
  {
    return getConfiguration().getProperty("operation.farewell.timeout", 20);
  }

  public Optional<String> getLogoName()
  {
    // Missing and empty names both become absent: emptyToNull turns "" into null, and fromNullable
    // wraps null as absent.
    return Optional.fromNullable(Strings.emptyToNull(getConfiguration().getProperty("logo.name")));
  }

  public boolean isLocaleAvailable(Locale locale)
  {
    // The key uses Locale.toString, so a Spanish-Spain locale is looked up as "locale.es_ES".
    return getConfiguration().getBoolean("locale." + locale);
  }

  public int getPdfSignatureRightMargin()
  {
    return getConfiguration().getInt("pdf.signature.margin.right");
  }

  public int getPdfSignatureBottomMargin()
  {
    return getConfiguration().getInt("pdf.signature.margin.bottom");
  }

}
