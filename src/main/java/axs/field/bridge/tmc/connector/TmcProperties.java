/*
 * Holds the settings from tmc.properties, with one shared instance created on the first
 * getInstance call.
 */
package axs.field.bridge.tmc.connector;

import axs.util.properties.Properties;

public class TmcProperties extends Properties
{
  private static final long serialVersionUID = -5356735483187830547L;
  
  private static Properties instance = null;
  
  public TmcProperties()
  {
    super("tmc.properties");
  }
  
  public synchronized static Properties getInstance()
  {
    return instance = getInstance(instance,TmcProperties.class.getName());
  }
}
