/*
 * Settings under the TICKLER_CFG prototype holding two integer limits, one for disabling users and
 * one for mail notifications. The getters read them through the inherited check helper with a
 * default of 100, and the setters write the value straight into the configuration.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

/**
 * Specific settings in Tickler
 * 
 */
public class TicklerSettings extends ConfigurationSettings implements Serializable
{
  private static final long serialVersionUID = 8094998070424252605L;
  
  public static final String CFG_SETTINGS_NAME     = name("TICKLER_CFG");

  public static final String MAX_USER_DISABLE      = "max.user.disable";
  public static final String MAX_USER_NOTIFY_MAIL  = "max.user.notify.via.mail";

  public static final int DEF_MAX_USER_DISABLE     = 100;
  public static final int DEF_MAX_USER_NOTIFY_MAIL = 100;

  public TicklerSettings()
  {
    super("TICKLER_CFG");
  }

  public TicklerSettings(ConfigurationBean ticklerConfiguration)
  {
    // Binds the prototype name first, then copies the bean's values in.
    this();
    load(ticklerConfiguration);
  }

  @Override
  protected String getPrototypeName()
  {
    return "TICKLER_CFG";
  }
  
  public int getMaxDisableUser()
  {
    return check(MAX_USER_DISABLE, DEF_MAX_USER_DISABLE);
  }

  public void setMaxDisableUser(int value)
  {
    // The value is stored as given, with no range check here.
    getConfiguration().setProperty(MAX_USER_DISABLE, value);
  }

  public int getMaxNotifyUser()
  {
    return check(MAX_USER_NOTIFY_MAIL, DEF_MAX_USER_NOTIFY_MAIL);
  }

  public void setMaxNotifyUser(int value)
  {
    getConfiguration().setProperty(MAX_USER_NOTIFY_MAIL, value );
  }
}
