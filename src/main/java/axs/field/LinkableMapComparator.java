/*
 * Orders map keys by the Linkable values they map to. It compares report strings first, and if
 * that comparison throws, it falls back to type and then class bean id.
 */
package axs.field;

import axs.interfaces.linkable.Linkable;

import java.util.Comparator;
import java.util.Map;

public class LinkableMapComparator implements Comparator
{
  private final Map map;
  public LinkableMapComparator(Map map)
  { this.map = map;
  }
  
  public int compare(Object o1, Object o2)
  { 
    Linkable l1 = (Linkable)map.get(o1);
    Linkable l2 = (Linkable)map.get(o2);
    try
    { return l1.getReport().compareTo(l2.getReport());
    }catch(Throwable t)
    {
        // Fallback example: types 3 and 5 give -1. Equal types compare by the difference of the
        // two class bean ids.
        short t1 = l1.getType();
        short t2 = l2.getType();
        
        if(t1 == t2)
        {
            return l1.getClassBean().getId() - l2.getClassBean().getId();
        }
        else
           return t1 < t2 ? -1 : 1;
    }
        
  }
}
