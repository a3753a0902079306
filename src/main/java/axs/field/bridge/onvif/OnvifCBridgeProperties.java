/*
 * Holds global ONVIF bridge settings from "onvifcbridge.properties" through one lazily obtained
 * shared Properties instance.
 */
package axs.field.bridge.onvif;

import axs.util.properties.Properties;

/**
 * ONVIF GLOBAL PROPERTIES
 */
public class OnvifCBridgeProperties extends Properties {
  private static final long serialVersionUID = -8495691963475946298L;
  private static Properties instance = null;  
  public OnvifCBridgeProperties() {
    super("onvifcbridge.properties",false,false);
  }
  public static synchronized Properties getInstance() {
    // Synchronized so concurrent callers do not race on the static field.
    return instance = getInstance(instance,OnvifCBridgeProperties.class.getName());
  }
}
