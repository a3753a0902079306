/*
 * Looks up, in a remote queue store, a generic event whose object id is in a given set, whose
 * timestamp falls in a closed time window, and whose alarm is bistable and listed in
 * SecMessageParser.ALARMS. select wraps these rules in a GenericEventByObjectId filter and passes
 * it, with the progress indicator, to the store. getLastTime calls select and returns the
 * timestamp of the first record it gets back. The filter scans without starting from the top,
 * keeps at most one record, and takes its scan and time limits from StoreSettings.
 */
package axs.field.bridge.security.jace;

import axs.db.GenericEvent;
import axs.db.store.QueueRecord;
import axs.db.store.QueueRecordFilter;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.types.Alarms;
import axs.field.bridge.security.SecMessageParser;
import axs.interfaces.Debugger;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.ProxyDebugger;
import axs.util.collection.MapUtils;
import axs.util.properties.StoreSettings;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

public class QueryUtils
{
  
  /**
   * Alarm codes from SecMessageParser.ALARMS, boxed once in the static block so filter can test
   * membership cheaply; duplicate codes collapse into one entry.
   */
  private static final Set<Short> alarms = new TreeSet<Short>();
  static
  {
    for(int i = 0; i < SecMessageParser.ALARMS.length; i++)
      alarms.add(new Short(SecMessageParser.ALARMS[i]));
  }
  
  /**
   * Returns the first matching event's timestamp, or 0 when nothing matches or anything throws;
   * misses and errors are logged, never rethrown.
   */
  public static long getLastTime(
        Debugger dbg, RemoteQueueStore national, RemoteProgressIndicator rpi, 
        Set<Integer> ids, long time, long maxtime)
  {
    try
    {
      long start = System.currentTimeMillis();
      Collection<QueueRecord> events = QueryUtils.select(
          dbg, national, rpi, ids, time, maxtime);
      // Times only the remote select, for the log lines below.
      long elapsed = System.currentTimeMillis() - start;
      if(events!=null&&events.size()>0)
      {
      	GenericEvent event = (GenericEvent)events.iterator().next();
        ProxyDebugger.instance(dbg).debug("FOUND: " + event + " in " + elapsed + " ms.");
        return event.getTsDate();
      }
      else
      {
        String tag = MapUtils.toString(ids, 5);
        ProxyDebugger.instance(dbg).error("No generic event found for " + tag + " on " + national + " in " + elapsed + " ms.");
      }
    }
    catch(Throwable t)
    {
      ProxyDebugger.instance(dbg).error(t);
    }
    return 0;    
  }
  
  /**
   * Returns null when the store call throws, so callers must check for null, as getLastTime does.
   */
  public static Collection select(
        Debugger dbg, RemoteQueueStore national, RemoteProgressIndicator rpi, 
        Set<Integer> ids, long time, long maxtime)
  {
    Collection records = null;
    try
    {
      QueueRecordFilter filter = new GenericEventByObjectId(ids, time, maxtime);
      records = national.select(filter, rpi);
    }
    catch(Throwable t)
    {
      ProxyDebugger.instance(dbg).error(t);
    }
    return records;
  }
  
  static class GenericEventByObjectId implements QueueRecordFilter
  {
    private static final long serialVersionUID = 1954556368006397633L;
    
    private final Set<Integer> ids;
    private final long startTime;
    private final long endTime;
    
    public GenericEventByObjectId(Set<Integer> ids, long startTime, long endTime)
    {
      this.ids = ids;
      this.startTime = startTime;
      this.endTime = endTime;
    }

    public boolean isFromTop()
    {
      return false;
    }
    
    public int getMaxRecords() 
    {
      return StoreSettings.getEnquiryMaxScanRecords();
    }
    
    public int getMaxRetrieved()
    {
      // One hit is enough, since callers only read a single timestamp.
      return 1;
    }
  
    /**
     * Both time bounds are inclusive: with startTime 1000 and endTime 2000, an event stamped 2000
     * passes. The tests short-circuit in order, so Alarms.alarms is indexed only for records
     * inside the window.
     */
    public boolean filter(QueueRecord qr)
    {
      if(qr==null) return false;
      GenericEvent e = (GenericEvent)qr;
      short alarmId = e.getAlarmId();
      return 
          e.getTsDate() >= startTime && 
          e.getTsDate() <= endTime && 
      		Alarms.alarms[alarmId].isBistable() &&
      		alarms.contains(new Short(alarmId)) && 
      		ids.contains(new Integer(e.getObjectId()));
    }
    
    /**
     * Never ends the scan early; it stops on the record, retrieval or time limits instead.
     */
    public boolean isCompleted(QueueRecord qr)
    {
      return false;
    }
    
    public int getMaxTime() 
    {
      return StoreSettings.getEnquiryMaxTime();
    }
  }
}
