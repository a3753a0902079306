/*
 * Fetches event or alarm log rows from the device as JSON. Both calls share one request builder
 * that differs only in the command name. The reply is mapped into a FetcherResult, and its event
 * list and more flag are copied into the caller's holders.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.FetcherPort;
import axs.interfaces.OnvifCDeviceInterface;

import com.dortedex.vapix.ws.eventlogger.FetchedEvent;

import java.util.List;

import javax.xml.ws.Holder;

public class JsonFetcherPort extends JsonOnvifService implements FetcherPort {
	public JsonFetcherPort(OnvifCDeviceInterface device) {
		super(device);
	}

	@Override
	public void fetchEvents(Integer limit, Long rowID, Boolean descending, Holder<List<FetchedEvent>> event,
			Holder<Boolean> more) {
		// Both holders must not be null; the more flag tells the caller whether rows beyond this
		// page remain.
		FetcherResult fr = fetch(true, limit, rowID, descending);
		more.value = fr.getMore();
		event.value = fr.getEvent();
	}

	@Override
	public void fetchAlarms(Integer limit, Long rowID, Boolean descending, Holder<List<FetchedEvent>> alarm,
			Holder<Boolean> more) {
		FetcherResult fr = fetch(false, limit, rowID, descending);
		more.value = fr.getMore();
		alarm.value = fr.getEvent();
	}

	private FetcherResult fetch(boolean event, Integer limit, Long rowID, Boolean descending) {
		// Limit is written first through value; RowID and Descending follow through cvalue.
		String parameters = "{" + value("Limit", limit) + cvalue("RowID", rowID) + cvalue("Descending", descending)
				+ "}";
		// An empty key is passed together with FetcherResult as the type, and the result is cast
		// to FetcherResult.
		return (FetcherResult) get(event ? "FetchEvents" : "FetchAlarms", parameters, "", FetcherResult.class);
	}

	@Override
	protected String getVsDefaultValues() {
		return "vapix/eventlogger";
	}
}
