/*
 * Holds one event or alarm fetch reply: the fetched events plus a flag saying whether more rows
 * remain. It is the type JsonFetcherPort asks get to produce.
 */
package axs.field.bridge.onvif.json;

import com.dortedex.vapix.ws.eventlogger.FetchedEvent;

import java.util.List;

public class FetcherResult {
	private Boolean more;
	private List<FetchedEvent> event;

	public Boolean getMore() {
		return more;
	}

	public void setMore(Boolean more) {
		this.more = more;
	}

	public List<FetchedEvent> getEvent() {
		return event;
	}

	public void setEvent(List<FetchedEvent> event) {
		this.event = event;
	}
}
