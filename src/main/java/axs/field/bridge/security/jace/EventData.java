/*
 * Immutable record of one alarm event: its time, whether it is an emission or a return, whether it
 * is acknowledged, its message text and its source object. A record built from only a timestamp
 * counts as empty and prints just the time.
 */
package axs.field.bridge.security.jace;

import axs.field.bridge.security.EventMessage;
import axs.util.TextUtils;

import obix.Obj;
import obix.Str;

public class EventData
{
    public final long timestamp;
    public final boolean emission;
    public final boolean ack;
    public final Str text;
    public final Obj data;

    //DUMMY, for a case when event is out of filter window
    public EventData(long timestamp)
    {
        this(timestamp,false,false,null,null);
    }
    public EventData(long timestamp, boolean emission, boolean ack, Str text, Obj data)
    {
        this.timestamp = timestamp;
        this.emission = emission;
        this.text = text;
        this.data = data;
        this.ack = ack;
    }

    public String toString()
    {
        if(isEmpty())
            return "{" + TextUtils.getPreciseTime(timestamp) + "}";
        return "{" + TextUtils.getPreciseTime(timestamp) + "," +
                (emission ? "EMISSION" : "RETURN") + "," +
                (ack ? "ACK" : "NOT-ACK") + "," +
                text + getString() +
                "}";
    }

    public boolean isEmpty()
    {
        return text == null && data == null && !emission && !ack;
    }
    
    /**
     * Subclasses override this to change the trailing part of toString, and the result must start
     * with a comma.
     */
    protected String getString()
    {
        return ("," + JaceUtils.utils.toString(data));
    }
    public EventMessage getEventMessage()
    {
        return null;
    }
}
