/*
 * Contract for fetching events and alarms in batches, with timeout, count and order, returning
 * results and a more-available flag through Holders.
 */
package axs.field.bridge.onvif.port;

import com.dortedex.vapix.ws.eventlogger.FetchedEvent;

import java.util.List;

import javax.xml.ws.Holder;

public interface FetcherPort {

  public void fetchEvents(Integer timeout, Long number, Boolean reverseOrder, Holder<List<FetchedEvent>> event, Holder<Boolean> moreAvailable);
  public void fetchAlarms(Integer timeout, Long number, Boolean reverseOrder, Holder<List<FetchedEvent>> alarm, Holder<Boolean> moreAvailable);

}
