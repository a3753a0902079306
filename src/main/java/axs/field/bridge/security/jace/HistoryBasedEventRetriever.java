/*
 * Fetches notifier events from an oBIX history on a station: the constructor fixes the query URI
 * once, retrieve sends a history filter for a time window and wraps the reply as one page, and
 * toDataElement turns each returned record into EventData from its timestamp and value.
 */
package axs.field.bridge.security.jace;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;

import obix.Abstime;
import obix.Contract;
import obix.Int;
import obix.Obj;
import obix.Str;
import obix.Uri;
import obix.net.ObixSession;

public class HistoryBasedEventRetriever extends ProxyDebugger implements EventRetriever
{
  private final ObixSession session;
  private final String historyUri;

  public HistoryBasedEventRetriever(Debugger debugger, ObixSession session, String baseUri, String tabId)
  {
    super(debugger);

    this.session = session;

    // An empty or "<UNDEF>" tab id is replaced by "HWL_GLX_TEST". Example: base "B/" and tab "T"
    // give "B/histories/T/NotifierEvents/~historyQuery/".
    if (StringUtils.isEmptyString(tabId) || "<UNDEF>".equals(tabId))
      tabId = "HWL_GLX_TEST";
    
    // Normalize the history tab and place it on the path.
    StringBuilder sb = new StringBuilder(baseUri);
    sb.append("histories/");
    sb.append(tabId);
    sb.append("/NotifierEvents/~historyQuery/");
    historyUri = sb.toString();
  }
     

  public EventQueryResult retrieve(long startTime, long endTime, int maxItemCount) throws Exception
  {
    if (historyUri == null)
    {
      error("SORRY, NO HISTORY URI IS PRESENT!");
      return null;
    }
    debug("History uri is: [" + historyUri + "]");
    Obj param   = new Obj();
    param.setIs(new Contract("obix:HistoryFilter"));
    param.add(new Int("limit", maxItemCount));
    // The start bound is one millisecond after startTime, so 1000 becomes 1001, while the end
    // stays as given.
    param.add(new Abstime("start", startTime+1L));
    param.add(new Abstime("end", endTime));
  
    Uri histUri = new Uri(historyUri);
    Obj data = session.invoke(histUri, param);
    long count       = ((Int)     data.get("count")).getInt();
    long actualStart = ((Abstime) data.get("start")).getMillis();
    long actualEnd   = ((Abstime) data.get("end")).getMillis();
    Obj   items = data.get("data");
    Obj   itemsData[] = items.list();
    
    // A page shorter than the limit marks the end: limit 50 with 12 items gives isEof true, while
    // exactly 50 leaves it false and another query is needed.
    boolean isEof = itemsData == null || itemsData.length < maxItemCount;
    return new EventQueryResult(count, actualStart, actualEnd, items.list(), isEof);
  }


  /**
   * Only timestamp and value are read; aborted and handled are always false and by is null.
   */
  public EventData toDataElement(Obj item)
  {
    if (item == null)
      return null;
    
    long ts         = ((Abstime)item.get("timestamp")).getMillis();
    boolean aborted = false;
    boolean handled = false;
    Str     by      = null;
    Obj     data    = item.get("value"); 
    return new EventData(ts, aborted, handled, by, data);
  }
}
