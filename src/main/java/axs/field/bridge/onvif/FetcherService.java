/*
 * Contract for reading the event and alarm logs page by page. A caller fetches a page, checks
 * whether more remain, and marks a handled record so its row id becomes that log's position.
 * setHasMore overrides a log's flag, and reset resets both positions.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.event.FetchedEvent;
import axs.interfaces.OnvifService;

import java.rmi.RemoteException;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;

public interface FetcherService extends OnvifService
{
    public boolean reset() throws RemoteException;
    public Boolean hasMoreEvents();
    public List<FetchedEvent> getEvents() throws RemoteException, DatatypeConfigurationException;
    public boolean mark(FetchedEvent fe, boolean event) throws RemoteException;
    public Boolean hasMoreAlarms();
    public List<FetchedEvent> getAlarms() throws RemoteException, DatatypeConfigurationException;
    public void setHasMore(boolean event, boolean hasMore);
}
