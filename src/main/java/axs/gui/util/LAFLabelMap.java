package axs.gui.util;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class LAFLabelMap{
 
  private String className;
  private String label;
  private static BiMap<String,String> LAFBiMap = HashBiMap.create(); //used to give labels to
                                                               //look and feel defined throughout
                                                               //code

  
  public LAFLabelMap(String className, String label){
    this.className = className;
    this.label = label;
    // Every construction registers its pair in the shared static map; a HashBiMap put throws
    // IllegalArgumentException if the label is already bound to a different class name.
    LAFBiMap.put(className, label);
  }
  
  
  public String getLabel(){
    return this.label;
  }
  
  public String getClassName(){
    return this.className;
  }
  

  /**
   * Search on bi map LAFLabelMap in which key can be a value or a key.
   *     This metod find if key is a value a return tge key or find if key is a key and return value
   *       otherwise return key
   * @param key
   * @return
   */
  public static String findLabelOrClassName(String key) {
    // Class name to label is tried first, then label to class name; an unknown key, or one mapping
    // to an empty string, comes back unchanged.
    if(LAFBiMap.get(key)!=null && !LAFBiMap.get(key).isEmpty())
      return LAFBiMap.get(key);
    else if(LAFBiMap.inverse().get(key)!=null && !LAFBiMap.inverse().get(key).isEmpty())
      return LAFBiMap.inverse().get(key);
     return key;
  }

  
  /**
   * Normalises a class name or a label to the class name; null gives an empty string, and an
   * unknown value gives null.
   */
  public static String getAlwaysLAFClassName(String laf){
    if (laf==null) return "";
    if(LAFBiMap.containsKey(laf)) return laf;
    return LAFBiMap.inverse().get(laf);
  }
  

}
