/*
 * Hands out one Level per id key, creating a StateMachineMasterImpl on the first request and
 * returning that same instance on later requests for the key.
 */
package axs.statemachine;

import axs.interfaces.local.support.Level;
import axs.interfaces.local.support.SafeIndexable;
import axs.utilities.basic.PrintOutUtils;

import java.util.HashMap;
import java.util.Map;

public class StateMachineMasterPool
{
  private Map map = new HashMap();

  public StateMachineMasterPool()
  {
  }

  /**
   *  Returns the master level bound to the id key of the passed
	 * object, creating it on first request.
   */
  public Level getMaster(SafeIndexable suspect)
  {
    if(suspect == null) return null;
    try
    {
      // The int key is boxed so equal ids map to the same entry.
      Integer entry = new Integer(suspect.getIdKey());
      Object foo = getMap().get(entry);
      if(foo == null)
      {
          StateMachineMasterImpl impl = new StateMachineMasterImpl();
          getMap().put(entry, impl);
          return impl;
      }
      else return (Level)foo;
    }
    catch(Throwable t)
    {
      // Any failure is logged and null returned, the same result as a null argument.
      PrintOutUtils.catchedThrowable(getClass(), t);
	    return null;
    }
  }

  private Map getMap()
	{
	  return this.map;
	}

}
