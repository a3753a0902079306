/*
 * Adapter implementing FetcherPort over a SOAP proxy for the event logger web service. Events and
 * alarms are fetched by limit, starting row id and order, and results come back through the event
 * or alarm holder plus a more flag. Both methods use one proxy that getPort builds lazily from the
 * device's parameters and the service's endpoint and namespace.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.FetcherPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import com.dortedex.vapix.ws.eventlogger.EventLoggerPort;
import com.dortedex.vapix.ws.eventlogger.FetchedEvent;

import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class WsFetcherPort
extends ProxyDebugger
implements FetcherPort
{
	/**
	 * Null until the first fetch; cached for every later call.
	 */
	private EventLoggerPort port;
	
	private final OnvifCDeviceInterface	device;
	private final OnvifService			service;
	
	public WsFetcherPort(OnvifCDeviceInterface device, OnvifService service) {
		super(device);
		this.device=device;
		this.service=service;
	}
	
	public void fetchEvents(Integer limit, Long rowID, Boolean descending,
			Holder<List<FetchedEvent>> event, Holder<Boolean> more) {
		// The first three parameters of the generated operation are always null; only limit, rowID
		// and descending are forwarded, and the list and more flag return through the holders.
		getPort().fetchEvents(null, null, null, limit, rowID, descending, event, more);
	}
	
	public void fetchAlarms(Integer limit, Long rowID, Boolean descending,
			Holder<List<FetchedEvent>> alarm, Holder<Boolean> more) {
		// Same argument pattern as fetchEvents, but the matches fill the alarm holder.
		getPort().fetchAlarms(null, null, null, limit, rowID, descending, alarm, more);
	}
	
	
	@SuppressWarnings({ "unchecked" })
	private EventLoggerPort getPort() {
		if (port==null) {
			// Runs before the lookups below because they read from the device configured here.
			device.setConnectionParameters(service);
			debug(OnvifStringUtils.toString(service, "2.00"));
			String wsdlUrl="/wsdl/vapix/eventlogger.wsdl";
			String serviceName=service.getServiceName();
			String namespaceURI=OnvifCDeviceUtils.getNameSpaceUri(
					device,
					serviceName,
					"http://www.dortedex.com/vapix/ws/EventLogger");
			@SuppressWarnings("rawtypes")
			Class clazz=EventLoggerPort.class;
			OnvifLinkParameters olp=device.getOnvifParameters();
			String vs = OnvifCDeviceUtils.getEndPointService(device,serviceName);
			BindingProvider bp=OnvifWsUtils.get(
					this,
					wsdlUrl,
					namespaceURI,
					serviceName,
					clazz,
					olp,
					vs);
			debug("Fetcher binding provider was set to "+olp);
			port=(EventLoggerPort) bp;
		}
		return port;
	}

}
