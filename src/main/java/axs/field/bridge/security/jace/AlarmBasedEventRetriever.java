/*
 * Queries an oBIX alarm service for events inside a time window and turns each returned alarm
 * record into an EventData. retrieve invokes the query URI with an AlarmFilter built from limit,
 * start and stop, and wraps the reply's count, bounds and data list in an EventQueryResult.
 * toDataElement then reads each record's source object through the same session and keeps the full
 * details only when that object's href contains the filter text.
 */
package axs.field.bridge.security.jace;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import obix.Abstime;
import obix.Contract;
import obix.Int;
import obix.Obj;
import obix.Ref;
import obix.Str;
import obix.Uri;
import obix.net.ObixSession;

public class AlarmBasedEventRetriever extends ProxyDebugger implements EventRetriever
{
    private final ObixSession session;
    private final String queryUri;
    private final String filter;

    public AlarmBasedEventRetriever(Debugger debugger, ObixSession session, String baseUri, String filter)
    {
        super(debugger);
        this.session = session;
        // query() is called during construction, so a subclass override decides the path and must
        // not rely on its own fields, which are not yet set at this point.
        this.queryUri = baseUri + query();
        this.filter = filter;
    }

    protected String query()
    {
        // path suffix appended to the base URI: this.queryUri = baseUri + query();
        return "config/Services/AlarmService/~alarmQuery";
    }

    @Override
    public EventQueryResult retrieve(long start, long stop, int limit) throws Exception
    {
        if (this.queryUri == null)
        {
            error("SORRY, NO QUERY URI IS PRESENT!");
            return null;
        }

        debug("Query uri is: [" + this.queryUri + "]");

        Obj query = new Obj();
        query.setIs(new Contract("obix:AlarmFilter"));
        query.add(new Int("limit", limit));
        query.add(new Abstime("start", start + 1)); // exclude the start instant itself
        query.add(new Abstime("end", stop));

        Uri uri = new Uri(this.queryUri);
        Obj reply = this.session.invoke(uri, query);

        long count = ((Int) reply.get("count")).getInt();
        long startTime = ((Abstime) reply.get("start")).getMillis();
        long stopTime = ((Abstime) reply.get("end")).getMillis();
        Obj[] data = reply.get("data").list();
        // A page shorter than limit is treated as the last: with limit 100 and 37 records finished
        // is true, while exactly 100 records leaves it false because more may remain.
        boolean finished = (data == null || data.length < limit);
        return new EventQueryResult(count, startTime, stopTime, data, finished);
    }

    @Override
    public EventData toDataElement(obix.Obj obj) throws Exception
    {
        if (obj == null) { return null; }

        long timestamp = ((Abstime) obj.get("timestamp")).getMillis();
        Uri srcUri = ((Ref) obj.get("source")).getHref();
        Obj container = srcUri == null ? null : this.session.read(srcUri);
        if (container == null)
        {
            return new EventData(timestamp);
        }
        Uri uri = container.getHref();
        // Records whose source has no href, or whose href lacks the filter substring, become
        // timestamp-only entries instead of being dropped.
        if(uri == null || !uri.toString().contains(this.filter))
        {
            return new EventData(timestamp);
        }
        // An alarm without a normalTimestamp has not returned to normal, so it counts as an
        // emission.
        boolean emission = obj.get("normalTimestamp") == null;
        boolean ack = obj.get("ackTimestamp") != null;
        Str text = (Str) obj.get("msgText");
        return new EventData(timestamp,emission,ack,text,container);
    }
}
