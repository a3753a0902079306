/*
 * Pages through a device's event log from ten days ago up to now, one event per call, and prints
 * each event with the service's more flag. After each batch, the start time moves to the UTC time
 * of the last event received, and the stop time is recomputed as the current moment. Each call
 * therefore asks for what follows the previous event. The loop ends when the service reports no
 * more events or start becomes null.
 */
package test;

import axs.field.bridge.onvif.Fetcher;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.util.net.camera.WrappedAuthenticator;

import com.dortedex.vapix.ws.eventlogger.EventLoggerPort;
import com.dortedex.vapix.ws.eventlogger.EventLoggerService;
import com.dortedex.vapix.ws.eventlogger.FetchedEvent;
import com.dortedex.vapix.ws.eventlogger.FilterKeyValue;

import java.net.Authenticator;
import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class OnvifCTestFetchEvents
{
	
	public static void main(String[] args) throws MalformedURLException, DatatypeConfigurationException 
	{
		EventLoggerService els=new EventLoggerService();
		EventLoggerPort port=els.getEventLoggerPort();
		
		String ip="192.168.56.162";
		String pt="80";
		String user="root";
		String pass="changeme";
		String endpoint="http://192.168.56.162:80/vapix/services";
		
		// Installs a JVM-wide HTTP authenticator in addition to the per-port credentials set
		// below.
		Authenticator.setDefault(new WrappedAuthenticator(ip, Integer.parseInt(pt), user, pass));
		
		((BindingProvider)port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "http://192.168.56.162:80/vapix/services");
		((BindingProvider)port).getRequestContext().put(BindingProvider.USERNAME_PROPERTY, "root");
		((BindingProvider)port).getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, "changeme");
		XMLGregorianCalendar start=null;
		// start ten days ago
		start=OnvifDbUtils.from(System.currentTimeMillis()-(3600000L*24L*10L));
		XMLGregorianCalendar stop=null;
		List<FilterKeyValue> filters=null;
		// With a limit of 1, each round trip returns at most one event, so the loop makes one
		// request per event.
		Integer limit=1;
		Long rowID=null;
		Boolean descending=false;
		Holder<List<FetchedEvent>> event=new Holder<List<FetchedEvent>>(new LinkedList<FetchedEvent>());
		Holder<Boolean> more=new Holder<Boolean>(false);
		do
		{
			stop=(start==null?null:OnvifDbUtils.to(System.currentTimeMillis()));
			port.fetchEvents(start, stop, filters, limit, rowID, descending, event, more);
			// The response list is read from the holder after each call, and the more flag from
			// its own holder.
			List<FetchedEvent> list=event.value;
			for (FetchedEvent fe : list)
			{
				System.out.println(Fetcher.fetchedEventToString(fe)+" "+more.value);
				start=fe.getUtcTime();
			}
		}
		while(more.value && start!=null);
	}

}
