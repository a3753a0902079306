package axs.field.bridge.legacy;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps a bounded, time-limited list of recently seen online ParsedTransaction objects, oldest
 * first. setLastOnline appends entries not already present, after discarding expired ones and the
 * oldest when max is reached, and getLastOnline returns a matching entry or falls back to the
 * newest.
 */
public class ListOnline extends ProxyDebugger implements LastParsedOnline
{
  private final int max;
  private final int timeout;

  private final List<ParsedTransaction> list = new LinkedList<ParsedTransaction>();

  public ListOnline(Debugger debug, int max, int timeout)
  {
    super(debug);
    this.max = max;
    this.timeout = timeout;
  }

  public ParsedTransaction getLastOnline(ParsedTransaction trn)
  {
    ParsedTransaction result = get(trn);
    if (result==null)
    {
      return list.size()>0 ? list.get(list.size()-1) : null;
    }
    else return result;
  }

  private ParsedTransaction get(ParsedTransaction tr)
  {
    if (tr==null) return null;
    Iterator<ParsedTransaction> i=list.iterator();
    ParsedTransaction trn;
    while (i.hasNext())
    {
      trn = i.next();
      // Matching uses LastOnline.equals rather than object identity.
      if (LastOnline.equals(trn, tr))
      {
        return trn;
      }
    }
    return null;
  }

  public ParsedTransaction setLastOnline(ParsedTransaction transaction)
  {
    if (transaction==null) return null;

    if (get(transaction)==null)
    {
      // Expiry and the size cap run only when a new entry is about to be added to a non-empty
      // list; with max 3 and three fresh entries, adding a fourth drops the first.
      if (list.size()>0)
      {
        garbage();
        if (list.size()>=max)
        {
          ParsedTransaction trn = list.remove(0);
          
          debug("REMOVED LAST: "+trn);
        }
      }

      if (list.add(transaction))
      {
        debug("ADDED["+list.size()+"]: "+transaction);
      }
      else
      {
        error("ADD-FAILED["+list.size()+"]: "+transaction);
      }
    }
    return transaction;
  }

  private int garbage()
  {
    int count=0;

    if (timeout>0)  // <= 0 means disabled
    {
      // Iterates a snapshot so entries can be removed from the live list inside the loop. Math.abs
      // makes entries stamped too far in the future expire as well, since timeout is compared
      // directly to the gap between System.currentTimeMillis() and getTsDate().
      ParsedTransaction[] array = list.toArray(new ParsedTransaction[list.size()]);
      long now = System.currentTimeMillis();

      for (int i=0;i<array.length;i++)
      {
        long diff=Math.abs(now-array[i].transaction.getTsDate());

        if (diff>timeout)
        {
          if (list.remove(array[i]))
          {
            count++;
            debug("REMOVED["+count+"/"+array.length+"]: "+array[i]);
          }
          else
          {
            error("REMOVE FAILED: "+array[i]);
          }
        }
      }
    }
    return count;
  }

  public Collection<ParsedTransaction> all()
  {
    // Returns a copy so callers cannot alter the internal list.
    return new LinkedList<ParsedTransaction>(list);
  }

  private Transaction[] toArray()
  {
    Transaction[] array=new Transaction[list.size()];
    for (int i=0;i<list.size();i++) array[i]=list.get(i).transaction;
    return array;
  }

  public String toString()
  {
    if (list.isEmpty()) return "{}";
    String crlf=TextUtils.getCRLF();
    return MultipleTransactions.toString(toArray(),"{"+crlf, crlf, crlf+"}");
  }

}
