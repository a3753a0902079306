/*
 * Keeps card reader settings per site in a map from site id to CardReaderEntry, and a site counts
 * as enabled exactly when it has an entry. enableCardReader adds a blank entry, addCardReader
 * stores a given one, and disableCardReader drops it; clone, toString and iterator all walk the
 * same key set.
 */
package axs.wsm.beans;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CardReader implements Serializable, Cloneable 
{
  private static final long serialVersionUID = -2796134755192220501L;

  // map di CardReader, con key siteId
  private Map cardReaders = new HashMap(); 
  
  public CardReader() 
  {
  }


  public Object clone()
  {
    // The copy gets its own map but holds the same CardReaderEntry objects, so a change to an
    // entry shows through both.
    CardReader c = new CardReader();
    for (Iterator i = iterator(); i.hasNext(); )
    {
      int key = ((Integer)i.next()).intValue();
      c.addCardReader(key, getCardReader(key));
    }
    return( c );
  }
  
  public void enableCardReader(int siteId)
  {
    if (!isStationEnabled(siteId))
    {
      cardReaders.put(new Integer(siteId), new CardReaderEntry());
    }
  }
  
  public boolean isStationEnabled(int siteId)
  {
    return( cardReaders.get(new Integer(siteId)) != null );
  }
  
  public void disableCardReader(int siteId)
  {
    cardReaders.remove(new Integer(siteId));
  }
  
  public void addCardReader(int siteId, CardReaderEntry cardReader)
  {
    if (!isStationEnabled(siteId))
    {
      enableCardReader(siteId);
    }

    // This put replaces whatever entry the site had, including the blank one just added.
    cardReaders.put(new Integer(siteId), cardReader);
  }
  
  public CardReaderEntry getCardReader(int siteId)
  {
    return( (CardReaderEntry)cardReaders.get(new Integer(siteId)) );
  }
  
  public Iterator iterator()
  {
    return( cardReaders.keySet().iterator() );  
  }
  
  /**
   * Returns the map's live key set, so removing a site from it also removes that site's entry
   * here.
   */
  public Set getSites()
  {
    return( cardReaders.keySet() );
  }
  
  public String toString()
  {
  	axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder("[" + CardReader.class.getName() + ":[");

  	for (Iterator i = iterator(); i.hasNext(); )
  	{
  		int key = ((Integer)i.next()).intValue();
  		b.append("stationId=" + key);
  		b.append(" " + getCardReader(key));
  		b.append(",");
  	}
  	// Drops the comma after the last entry; with no entries the text ends in ':[' and stays as it
  	// is.
  	if (b.lastIndexOf(",") == b.length() - 1)
  	{
  		b.deleteCharAt(b.length() - 1);
  	}
  	b.append("]]");
  	return( b.toString() );
  }

}
