/*
 * Gives lazy, shared access to the converter settings file "onvif.converter.properties". clearAll
 * wipes and saves it through that same instance.
 */
package axs.field.bridge.onvif;

import axs.util.properties.Properties;

public class OnvifConverterProperties extends Properties {
  private static final long serialVersionUID = 9067395115271191276L;
  private static Properties instance = null;  
  public OnvifConverterProperties() {
    super("onvif.converter.properties");
  }
  public static synchronized Properties getInstance() {
    return instance = getInstance(instance,
        OnvifConverterProperties.class.getName());
  }
  
  public final static void clearAll() { 
    // Goes through getInstance, so it creates the shared instance first if none exists yet.
    getInstance().clearAndSave();
  }
}
