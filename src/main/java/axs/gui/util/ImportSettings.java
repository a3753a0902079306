/*
 * Tracks the text of the last valid execution time under the IMPORT_CFG configuration through the
 * lastValidExecution property. It also keeps the ConfigurationBean it was loaded from.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

public class ImportSettings extends ConfigurationSettings
{
  private final static long serialVersionUID = 3229600028688403512L;
  
  public final static String CFG_SETTINGS_NAME = name("IMPORT_CFG")  ;
  public final static String DEF_LAST_VALID_EXECUTION = "1970-01-01 00:00:00";
  
  private final static String LAST_VALID_EXECUTION = "lastValidExecution" ;
  
  private int configurationType = -1; // not defined.
  private String ip;
  private String port;
  private String dbname;
  private String sourceUrl;
  private ConfigurationBean configurationBean;


  public ImportSettings() 
  {
    super("IMPORT_CFG") ;
  }

  public ImportSettings(final ConfigurationBean cfgBean) 
  {
    this() ;    
    load(cfgBean) ;
    // Set only by this constructor; after the no-arg constructor, getConfigurationBean returns
    // null.
    configurationBean = cfgBean ;
  }

  @Override
  public void ensureIntrinsicDefaults() 
  {
    getLastValidExecution() ;
  }
  
  public final String getLastValidExecution()
  {
    return check(LAST_VALID_EXECUTION, DEF_LAST_VALID_EXECUTION) ;
  }

  public ConfigurationBean getConfigurationBean() {
    return configurationBean;
  }
  
   public void setLastValidExecution(String str)
  {
    // Stores str as given, with no StringUtils.check pass; this is the key that
    // getLastValidExecution and ensureIntrinsicDefaults read.
    getContents().setProperty(LAST_VALID_EXECUTION,str) ;
  }

}
