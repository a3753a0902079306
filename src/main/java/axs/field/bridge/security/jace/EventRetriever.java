/*
 * Contract for paging events out of a time window and converting each raw record.
 */
package axs.field.bridge.security.jace;

import obix.Obj;

public interface EventRetriever
{
    EventQueryResult retrieve(long start, long stop, int limit) throws Exception;

    public EventData toDataElement(Obj dataElement) throws Exception;  
}
