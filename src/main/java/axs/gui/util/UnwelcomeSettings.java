/*
 * Settings under the UNWELCOME_CFG prototype for handling unwelcome visitors. One flag says
 * whether the gray list is allowed. Four more say whether a user is enabled after removal from, or
 * disabled after insertion into, the gray or black list. Each getter reads its key through the
 * inherited check helper with its DEF_ value.
 */
package axs.gui.util;

import axs.gui.interfaces.UnwelcomeConstants;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

/**
 * Specific settings for unwelcome visitors
 * 
 */
public class UnwelcomeSettings extends ConfigurationSettings implements UnwelcomeConstants, Serializable
{
  private static final long serialVersionUID = -2350399656692709501L;
  
  public static final String CFG_SETTINGS_NAME    = name("UNWELCOME_CFG");

  public static final String GRAY_ALLOWED         = "unwelcomeVisitor.gray.allow";

  public static final String GRAY_REMOVE_ENABLE_USER    = "graylist.afterRemove.enableUser";
  public static final String BLACK_REMOVE_ENABLE_USER   = "blacklist.afterRemove.enableUser";
  public static final String GRAY_INSERT_DISABLE_USER   = "graylist.afterInsert.disableUser";
  public static final String BLACK_INSERT_DISABLE_USER  = "blacklist.afterInsert.disableUser";

  public static final boolean DEF_GRAY_ALLOWED = true;

  public static final boolean DEF_GRAY_REMOVE_ENABLE_USER   = true;
  /**
   * This is the only default that is false; the other four flags default to true.
   */
  public static final boolean DEF_BLACK_REMOVE_ENABLE_USER = false;
  public static final boolean DEF_GRAY_INSERT_DISABLE_USER  = true;
  public static final boolean DEF_BLACK_INSERT_DISABLE_USER = true;

  public UnwelcomeSettings()
  {
    super("UNWELCOME_CFG");
  }

  public UnwelcomeSettings(ConfigurationBean wsdConfiguration)
  {
    this();
    // Binds the prototype name first, then loads the bean's values.
    load(wsdConfiguration);
  }

  protected String getPrototypeName()
  {
    return "UNWELCOME_CFG";
  }
  
  public boolean isGrayAllowed()
  {
    return check(GRAY_ALLOWED,DEF_GRAY_ALLOWED);
  }

  public boolean isGrayAfterRemoveEnableUser()
  {
    return check(GRAY_REMOVE_ENABLE_USER,DEF_GRAY_REMOVE_ENABLE_USER);
  }

  public boolean isBlackAfterRemoveEnableUser()
  {
    return check(BLACK_REMOVE_ENABLE_USER,DEF_BLACK_REMOVE_ENABLE_USER);
  }
  
  public boolean isGrayAfterInsertDisableUser()
  {
    return check(GRAY_INSERT_DISABLE_USER,DEF_GRAY_INSERT_DISABLE_USER);
  }

  public boolean isBlackAfterInsertDisableUser()
  {
    return check(BLACK_INSERT_DISABLE_USER,DEF_BLACK_INSERT_DISABLE_USER);
  }
  
}
