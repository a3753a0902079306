/*
 * Base for one named field of a Gong reply structure: subclasses report their size through sizeof,
 * and the value is read back by calling the matching getter on a given object.
 */
package axs.field.bridge.gong.protocol;

import axs.util.classloader.ClassUtils;

public abstract class GongVar
{
  private final String name;
  
  public GongVar(String name)
  {
    this.name = name;
  }
  
  public abstract int sizeof();
  
  public final String getName()
  {
    return name;
  }
  
  public String toString(Object obj)
  {
    return name + "=" + getValueByName(obj);
  }
  
  /**
   * Calls the getter derived from the name through ClassUtils.executeCommand; any Throwable is
   * returned as the value instead of thrown, so toString still produces text.
   */
  public Object getValueByName(Object obj)
  {
    try
    {
      return ClassUtils.executeCommand(obj, getMethodName(getName()), null);
    } 
    catch (Throwable t)
    {
      return t;
    }
  }
  
  /**
   * Capitalises only the first letter, e.g. "numOfRec" becomes "getNumOfRec"; null stays null.
   */
  public static String getMethodName(String name)
  {
    return name == null ? null : "get" + name.substring(0,1).toUpperCase() + name.substring(1);
  }
  
}
