/*
 * Walks a device's event log by row id, one event per call, and prints each event with the
 * service's more flag. The optional -rowId: argument gives the first row. Without it, the first
 * request carries no row id. After that, each call passes the row id of the last event printed,
 * and the loop stops once the service reports no more events.
 */
package test;

import axs.field.bridge.onvif.Fetcher;
import axs.util.TextUtils;
import axs.util.net.camera.WrappedAuthenticator;

import com.dortedex.vapix.ws.eventlogger.EventLoggerPort;
import com.dortedex.vapix.ws.eventlogger.EventLoggerService;
import com.dortedex.vapix.ws.eventlogger.FetchedEvent;
import com.dortedex.vapix.ws.eventlogger.FilterKeyValue;

import java.net.Authenticator;
import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class OnvifCTestFetchEventsByRow
{
	
	public static void main(String[] args) throws MalformedURLException 
	{
		EventLoggerService els=new EventLoggerService();
		EventLoggerPort port=els.getEventLoggerPort();
		
		String ip="192.168.56.162";
		String pt="80";
		String user="root";
		String pass="changeme";
		String endpoint="http://192.168.56.162:80/vapix/services";
		String rowId=TextUtils.getString(args, "-rowId:", null);
		
		Authenticator.setDefault(new WrappedAuthenticator(ip, Integer.parseInt(pt), user, pass));
		
		
		
		((BindingProvider)port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "http://192.168.56.162:80/vapix/services");
		((BindingProvider)port).getRequestContext().put(BindingProvider.USERNAME_PROPERTY, "root");
		((BindingProvider)port).getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, "changeme");
		XMLGregorianCalendar start=null;
		XMLGregorianCalendar stop=null;
		List<FilterKeyValue> filters=null;
		Integer limit=1;
		Boolean descending=false;
		Holder<List<FetchedEvent>> event=new Holder<List<FetchedEvent>>(new LinkedList<FetchedEvent>());
		Holder<Boolean> more=new Holder<Boolean>(false);
		// A non-numeric -rowId: value makes Long.valueOf throw NumberFormatException before any
		// request is sent.
		Long rowID=rowId==null?null:Long.valueOf(rowId);
		do
		{
			port.fetchEvents(start, stop, filters, limit, rowID, descending, event, more);
			List<FetchedEvent> list=event.value;
			for (FetchedEvent fe : list)
			{
				System.out.println(Fetcher.fetchedEventToString(fe)+" "+more.value);
				// Only the last event's row id carries over to the next call; with a limit of 1,
				// that is the single event just returned.
				rowID=fe.getRowid();
			}
		}
		while(more.value);
	}

}
