/*
 * A LinkedHashMap whose put and remove skip work when nothing would change, and whose entrySet
 * view is wrapped in a ReversedSet.
 */
package axs.field;

import axs.util.collection.ReversedSet;

import java.util.LinkedHashMap;
import java.util.Set;

public class OrderedMap extends LinkedHashMap
{
  private static final long serialVersionUID = 6765035218896040049L;

  public OrderedMap(int capacity)
  { super(capacity);  
  }
  
  public final Object put(Object key, Object value)
  { 
    Object prev = get(key);
    // This compares references. Putting the same object again is a no-op, and so is putting null
    // under an absent key, because get returns null there.
    if (prev==value) return prev;
    
    Object o = super.put(key,value);
    debug("put("+key+","+value+") = " + o);
    return o;
  }
  
  public final Object remove(Object key)
  {
    // An absent key returns null without calling the superclass.
    if(!containsKey(key))
      return null;
    Object o = super.remove(key);
    debug("remove("+key+") = " + o);
    return o;
  }  
  
  public final Set entrySet()
  { return new ReversedSet(super.entrySet());
  }
  
  private void debug(String s)  
  {  
  }
}
