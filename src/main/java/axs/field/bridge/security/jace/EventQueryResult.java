/*
 * Holds one page of an event query: the count reported by the service, the window bounds it
 * returned, the records, and whether this page is the last.
 */
package axs.field.bridge.security.jace;

import axs.util.TextUtils;

import obix.Obj;

public class EventQueryResult
{
    public final long count;
    public final long start;
    public final long end;
    public final Obj[] data;
    public final boolean finished;

    public EventQueryResult(long count, long start, long end, Obj[] data, boolean finished)
    {
        this.count = count;
        this.start = start;
        this.end = end;
        this.data = data;
        this.finished = finished;
    }

    public String toString()
    {
        return "[" +
                "count=" + count +
                ",start=" + TextUtils.getPreciseTime(start) +
                ",end=" + TextUtils.getPreciseTime(end) +
                ",data=" + (data == null ? "null" : Integer.toString(data.length)) +
                ",finished=" + finished +
                "]";
    }
}
