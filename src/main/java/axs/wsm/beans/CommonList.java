/*
 * Keeps, for each enabled site, a sorted set of integer type ids, and caps how many ids one site
 * may hold at maxTypes. Sites are TreeMap keys, so iteration, toString, clone and compareTypeLists
 * all see them in ascending order, and each TreeSet keeps its ids ascending too. A site is enabled
 * exactly when it has a set, even an empty one. Static helpers convert between a set of ids and a
 * comma-separated string.
 */
package axs.wsm.beans;

import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

public class CommonList implements Serializable, Cloneable
{
  static final long serialVersionUID = 6560522019245405306L;

  /**
   * Limit on ids per site, fixed at construction and checked by both addType overloads.
   */
  private final int maxTypes;
  
  private Map types = new TreeMap(); 

  public CommonList(int maxTypes) 
  {
    this.maxTypes = maxTypes;
  }
  
  public int getSitesCount()
  {
    return( types.size() );
  }
  
  public void enableSite(int siteId)
  {
    if (!isSiteEnabled(siteId))
    {
      types.put(new Integer(siteId), new TreeSet());
    }
  }
  
  public boolean isSiteEnabled(int siteId)
  {
    return( types.get(new Integer(siteId)) != null );
  }
  
  public void disableSite(int siteId)
  {
    types.remove(new Integer(siteId));
  }
  
  public void addType(int siteId, Set types)
  {
    if (!isSiteEnabled(siteId))
    {
      enableSite(siteId);
    }

    if (types.size() > maxTypes)
    {
      throw new IllegalArgumentException("Too many configurableUserTypes levels");
    }
    
    // Stores the caller's set itself, so later changes made through that set show up here.
    this.types.put(new Integer(siteId), types);
  }


  public void delType(int siteId)
  { 
    // Puts a new empty set in place of the old one, so the site stays enabled with no ids.
    this.types.remove(new Integer(siteId)); 
    enableSite(siteId);
  }


  public void addType(int siteId, int typeId)
  {
    if (!isSiteEnabled(siteId))
    {
      enableSite(siteId);
    }

    // Example with maxTypes 4 and ids {1,2,3,4}: adding 2 is accepted and changes nothing, adding
    // 5 throws.
    Set t = getType(siteId);
    // A new id is refused once the set holds maxTypes elements. A duplicate id
    // is ignored by the set.
    if (!t.contains(new Integer(typeId)) && t.size() >= maxTypes)
    {
      throw new IllegalArgumentException("Too many configurableUserTypes");
    }

    t.add(new Integer(typeId));
  }
 
  /**
   * Returns the live set, or null when the site is not enabled.
   */
  public Set getType(int siteId)
  {
    return( (Set)types.get(new Integer(siteId)) );
  }

  public void delType(int siteId, int typeId)
  {
    Set t = getType(siteId);
    if (t != null)
    {
      t.remove(new Integer(typeId));
    }
  }

  public boolean removeAll(int siteId, Set types)
  {
    Set t = getType(siteId);
    if (t != null)
    {
      // True only when at least one of the given ids was present and removed.
      return( t.removeAll(types) );
    }
    return( true );
  }

  public Iterator iterator()
  {
    return( types.keySet().iterator() );  
  }


  /**
   * Example: site 1 with {2,5} and site 3 with none print as
   * [siteId=1[configurableUserTypeId=2,configurableUserTypeId=5],siteId=3[]].
   */
  public String toString()
  {
    axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder("[");

    
    for (Iterator it = iterator(); it.hasNext(); )
    {
      int siteId = ((Integer)it.next()).intValue();
      b.append("siteId=" + siteId);
      Iterator it2 = getType(siteId).iterator();
           
      b.append("[");
      while (it2.hasNext())
      {
        int configurableUserTypeId = ((Integer)it2.next()).intValue();
        b.append("configurableUserTypeId=" + configurableUserTypeId + ",");
      }
      // Drops the comma after the site's last id; a site with no ids ends in '[' and is left
      // alone.
      if (b.lastIndexOf(",") == b.length() - 1)
      {
        b.deleteCharAt(b.length() - 1);
      }
      b.append("],");
    }
    if (b.length() > 0 && b.charAt(b.length() - 1) == ',')
    {
      b.deleteCharAt(b.length() - 1);
    }
    b.append("]");
    return( b.toString() );
  }
  
  public void removeAll()
  {
    types.clear();
  }
  
  /**
   * Example: "3,7" gives {3,7} and null gives an empty set; StringTokenizer skips empty tokens,
   * and a token that is not a plain integer, such as " 7", throws NumberFormatException.
   */
  static public Set parseConfigurableUserTypeList(String liveTypesList)
  {
      Set tree = new TreeSet();

  	if (liveTypesList == null)
  	{
  		return(new TreeSet());
  	}
  	
    for (StringTokenizer st = new StringTokenizer(liveTypesList, ","); st.hasMoreTokens(); )
    {
      String k = st.nextToken();
      if (k != null)
      {
        tree.add(new Integer(k));
      }
    }
    return( tree );
  }
  
  /**
   * Leaves a trailing comma, e.g. {3,7} gives "3,7,", which parseConfigurableUserTypeList reads
   * back to the same set.
   */
  static public String getTypesList(Set configurableUserTypes)
  {
  	axs.utilities.strings.StringBuilder buf = new axs.utilities.strings.StringBuilder("");
    
  	if (configurableUserTypes != null)
    {
      for (Iterator it = configurableUserTypes.iterator(); it.hasNext(); )
      {
        int i = ((Integer)it.next()).intValue();

        buf.append(Integer.toString(i));
        buf.append(",");
      }
    }
    return( buf.toString() );
   }
  
  
  public void removeEmptySites()
  {
    // Iterates over a copy of the keys because disableSite removes entries from the map inside the
    // loop.
    for (Iterator it = new TreeSet(types.keySet()).iterator(); it.hasNext(); )
    {
      int key = ((Integer)it.next()).intValue();
      if (getType(key).isEmpty())
      {
        disableSite(key);
      }
    }
  }

  /**
   * @return Returns the maxTypes.
   */
  public int getMaxTypes()
  {
    return( maxTypes );
  }
  public Object clone()
  {
    CommonList s = new CommonList(getMaxTypes());
    for (Iterator i = types.keySet().iterator(); i.hasNext(); )
    {
      Integer siteId = (Integer)i.next();
      // Each site gets a new TreeSet, so the clone's sets change independently of this list's.
      Set types = new TreeSet();
      types.addAll(getType(siteId.intValue()));
      s.addType(siteId.intValue(), types);
    }
    return( s );
  }
  
  /**
   * Two lists match when both are null or the same object, or when they hold the same number of
   * sites whose ids, walked in ascending order side by side, are equal and whose sets hold the
   * same ids; maxTypes is not compared.
   */
  static public boolean compareTypeLists(CommonList l1, CommonList l2)
  {
    boolean ret = true;
    
    if (l1 == l2)
    {
      ret = true;
    }
    else
    {
      if (l1 == null || l2 == null)
      {
        ret = false;
      }
      else
      {
        if (l1.getSitesCount() != l2.getSitesCount())
        {
          ret = false;
        }
        else
        {
          for (Iterator i = l1.iterator(), it = l2.iterator(); i.hasNext() && ret; )
          {
            Integer siteId1 = (Integer)i.next();
            Integer siteId2 = (Integer)it.next();
            if (siteId1 == null && siteId2 == null)
            {
              ret = true;
            }
            else
            {
              if (siteId1 == null || siteId2 == null)
              {
                ret = false;
              }
              else
              {
                if (siteId1.intValue() != siteId2.intValue())
                {
                  ret = false;
                }
                else
                {
                  if (l1.isSiteEnabled(siteId1.intValue()) != l2.isSiteEnabled(siteId2.intValue()))
                  {
                    ret = false;
                  }
                  else
                  {
                    Set t1 = l1.getType(siteId1.intValue());
                    Set t2 = l2.getType(siteId2.intValue());
                    if (t1.size() != t2.size())
                    {
                      ret = false;
                    }
                    else
                    {
                      for (Iterator j = t1.iterator(); j.hasNext(); )
                      {
                        Object o = j.next();
                        if (!t2.contains(o))
                        {
                          ret = false;
                          break;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return( ret );
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof CommonList))
    {
      return( false );
    }

    CommonList o2 = (CommonList)o;

    // Unlike compareTypeLists, this also requires equal maxTypes.
    return(   o2.maxTypes == maxTypes 
            && o2.types.equals(types)
          );
  }

	public final int hashCode()
	{
		return( HashCode.getHashCode(this, super.hashCode()) );
	}
  
}
