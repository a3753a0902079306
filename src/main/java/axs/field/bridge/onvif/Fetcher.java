/*
 * Pulls records from the device's event log and alarm log in ascending row-id order, in pages of
 * at most fetchLimit. One ByRowIdFetcher per log holds the row id to fetch from and the "more"
 * flag. get reads that row id, asks the port for a page and stores the returned flag. Callers
 * advance a log's position with mark after handling a record. The port is built on first use: a
 * JSON port when the device has a JSON connection, otherwise a web-service port.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonFetcherPort;
import axs.field.bridge.onvif.port.FetcherPort;
import axs.field.bridge.onvif.ws.WsFetcherPort;
import axs.field.bridge.onvif.ws.event.FetchedEvent;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ObjectPrinter;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import com.dortedex.vapix.ws.eventlogger.FetchedEventKeyValue;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.ws.Holder;

public class Fetcher extends ProxyDebugger implements FetcherService
{
    /**
     * Built lazily by getPort and reused for every later fetch.
     */
    private FetcherPort port;

    private final OnvifCDeviceInterface device;
    /**
     * One position tracker per log; fetcher(boolean) picks eventFetcher for true and alarmFetcher
     * for false.
     */
    private final ByRowIdFetcher eventFetcher;
    private final ByRowIdFetcher alarmFetcher;
    /**
     * Maximum number of records asked for in each fetch.
     */
    private final int fetchLimit;

    public Fetcher(OnvifCDeviceInterface device, int fetchLimit)
    {
        super(device);
        this.device = device;
        this.fetchLimit = fetchLimit;
        this.eventFetcher = new ByRowIdFetcher(device, 9);
        this.alarmFetcher = new ByRowIdFetcher(device, 2);
    }
    @Override
    public final boolean reset() throws RemoteException
    {
        // Both resets are held in separate variables so that the alarm tracker is reset even when
        // the event tracker reports true; the result is true if either reports true.
        boolean eReset = eventFetcher.reset();
        boolean aReset = alarmFetcher.reset();
        return eReset || aReset;
    }
    @Override
    public final Boolean hasMoreEvents()
    {
        return eventFetcher.hasMore();
    }
    @Override
    public List<FetchedEvent> getEvents() throws RemoteException, DatatypeConfigurationException
    {
        return get(true);
    }
    @Override
    public boolean mark(FetchedEvent fe, boolean event) throws RemoteException
    {
        // A null record returns false and leaves the position alone; otherwise the chosen log's
        // tracker takes the record's row id.
        return (fe == null) ? false : fetcher(event).setRowId(fe.getRowid());
    }
    @Override
    public final Boolean hasMoreAlarms()
    {
        return alarmFetcher.hasMore();
    }
    @Override
    public List<FetchedEvent> getAlarms() throws RemoteException, DatatypeConfigurationException
    {
        return get(false);
    }
    private ByRowIdFetcher fetcher(boolean event)
    {
        return event ? eventFetcher : alarmFetcher;
    }
    /**
     * The port fills the Holder out-parameters; "more" starts false. The page is read from the
     * tracker's current row id, the port's flag is stored on that tracker, and the raw records are
     * converted to FetchedEvent. The elapsed time is logged only when the device is in debug mode.
     */
    private List<FetchedEvent> get(boolean event) throws RemoteException, DatatypeConfigurationException
    {
        long t1 = System.nanoTime();
        ByRowIdFetcher fetcher = fetcher(event);
        Integer limit = fetchLimit;
        Boolean descending = false;
        Holder<List<com.dortedex.vapix.ws.eventlogger.FetchedEvent>> list = new Holder<>(new LinkedList<com.dortedex.vapix.ws.eventlogger.FetchedEvent>());
        Holder<Boolean> more = new Holder<>(false);
        Long rowID = fetcher.getRowId();
        if(event)
        {
            getPort().fetchEvents(limit,
                                  rowID,
                                  descending,
                                  list,
                                  more);
        }
        else
        {
            getPort().fetchAlarms(limit,
                                  rowID,
                                  descending,
                                  list,
                                  more);
        }
        fetcher.setHasMore(more.value);
        List<FetchedEvent> ret = OnvifDbUtils.toList(list.value, FetchedEvent.class);
        long t2 = System.nanoTime();
        if(device.isDebug())
            device.getLogDebugger().debug("FETCHED.OK[" + TimeUtils.nanosToMillis(t2 - t1) + "] " + (event ? "EVENTS: " : "ALARMS: ") + OnvifStringUtils.toString(ret));
        return ret;
    }
    @Override
    public String getServiceName()
    {
        return "EventLoggerService";
    }
    @Override
    public String[] getPlaceHolders()
    {
        return null;
    }
    private FetcherPort getPort()
    {
        if(port == null)
        {
            // Chosen once: a JSON connection appearing or going away later does not change the
            // port.
            port = (device.getJsonConnection() == null) ? new WsFetcherPort(device, this) :
                                                          new JsonFetcherPort(device);
        }
        return port;
    }
    /**
     * Lets a caller overwrite one log's "more" flag outside a fetch.
     */
    @Override
    public void setHasMore(boolean event, boolean hasMore)
    {
        fetcher(event).setHasMore(hasMore);
    }
    /**
     * Formats each raw record with fetchedEventToString through an anonymous ObjectPrinter.
     */
    public static String fetchedEventListToString(Collection<com.dortedex.vapix.ws.eventlogger.FetchedEvent> list)
    {
        ObjectPrinter printer = new ObjectPrinter()
        {
            @Override
            public String toString(Object obj)
            {
                return fetchedEventToString((com.dortedex.vapix.ws.eventlogger.FetchedEvent) obj);
            }
        };
        return TextUtils.toString(list, printer);
    }
    /**
     * Produces "utcTime rowid token tags [" followed by each key-value as (key,value,tags) with no
     * separator, then "]"; a null record gives null.
     */
    public static String fetchedEventToString(com.dortedex.vapix.ws.eventlogger.FetchedEvent fe)
    {
        if(fe == null) return null;
        StringBuilder ret = new StringBuilder();
        ret.append(fe.getUtcTime().toString());
        ret.append(' ');
        ret.append(fe.getRowid());
        ret.append(' ');
        ret.append(fe.getToken());
        ret.append(' ');
        ret.append(fe.getTags().toString());
        ret.append(' ');
        ret.append('[');
        for(FetchedEventKeyValue kv : fe.getKeyValues())
            ret.append(toString(kv));
        ret.append(']');
        return ret.toString();
    }
    public static String toString(FetchedEventKeyValue KeyValue)
    {
        // A null pair prints as "(null)" so that a record with a null entry still formats.
        if(KeyValue == null) return "(null)";
        StringBuilder ret = new StringBuilder();
        ret.append('(');
        ret.append(KeyValue.getKey());
        ret.append(',');
        ret.append(KeyValue.getValue());
        ret.append(',');
        ret.append(KeyValue.getTags());
        ret.append(')');
        return ret.toString();
    }
}
