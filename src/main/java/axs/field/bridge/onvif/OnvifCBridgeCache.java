/*
 * Keeps cached values for several bridge devices in one shared properties file named
 * "onvifcbridge.cache", with each key prefixed by the device id so instances do not collide. The
 * int and boolean put/get overloads convert to and from text and go through the String versions.
 */
package axs.field.bridge.onvif;

import axs.util.TextUtils;
import axs.util.properties.Properties;

public class OnvifCBridgeCache {
  private static final PropertyFile file = new PropertyFile();
  private final int id;
  
  public OnvifCBridgeCache(int id) {
    this.id = id;
  }
  
  public boolean contains(String key_suffix) {
    return file.getInstance().contains(key(key_suffix));
  }
  public void put(String key_suffix, boolean value) {
    put(key_suffix, Boolean.toString(value));
  }
  public void put(String key_suffix, int value) {
    put(key_suffix, Integer.toString(value));
  }
  public int get(String key_suffix, int defaultvalue) {
    // Integer.parseInt throws NumberFormatException if the stored text is not a whole number.
    return Integer.parseInt(get(key_suffix, Integer.toString(defaultvalue)));
  }
  public boolean get(String key_suffix, boolean value) {
    return Boolean.parseBoolean(get(key_suffix, Boolean.toString(value)));
  }
  private String key(String key_suffix) {
    // For id 3 and suffix "door" the key is "onvif.c.bridge[3].door".
    return "onvif.c.bridge["+id+"]."+key_suffix;
  }
  @Override
  public String toString() {
    return TextUtils.getName(this)+"["+id+"]";
  }
  
  public final static void clearAll() { 
    // Static and independent of id, so it acts on the whole shared file, covering every device's
    // entries.
    file.getInstance().clearAndSave();
  }
  
  public static class PropertyFile extends Properties {
    private static final long serialVersionUID = -523991734213552551L;
    private Properties instance = null;
    public PropertyFile() {
      super("onvifcbridge.cache",true);
    }
    public synchronized Properties getInstance() {
      // The result is stored back in the field, so each later call hands the previous instance to
      // the helper.
      return instance = getInstance(instance,PropertyFile.class.getName());
    }
  }
  public final void put(String key_suffix, String value) {
    file.getInstance().put(key(key_suffix),value);
  }
  public String get(String key_suffix, String value) {
    return file.getInstance().get(key(key_suffix),value);
  }
  public void remove(String key_suffix) {
    file.getInstance().remove(key(key_suffix));
  }
}
