/*
 * Sets up a PACS client with a fixed endpoint and basic credentials, fetches the full
 * access-controller list once and prints each controller through OnvifStringUtils.
 */
package test;

import axs.field.bridge.onvif.OnvifStringUtils;

import com.dortedex.vapix.ws.pacs.AccessController;
import com.dortedex.vapix.ws.pacs.PACSAxisPort;
import com.dortedex.vapix.ws.pacs.PACSAxisService;

import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class OnvifCTestGetAccessControllerList
{
	public static void main(String[] args) throws MalformedURLException 
	{
		PACSAxisService pacs=new PACSAxisService();
		PACSAxisPort port=pacs.getPACSAxisPort();
		
		String ip="192.168.56.162";
		String pt="80";
		String user="root";
		String pass="changeme";
		String endpoint="http://192.168.56.162:80/vapix/services";
		((BindingProvider)port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "http://192.168.56.162:80/vapix/services");
		((BindingProvider)port).getRequestContext().put(BindingProvider.USERNAME_PROPERTY, "root");
		((BindingProvider)port).getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, "changeme");
		// The holder is seeded with an empty list, and the response is read from
		// accessController.value after the call. If the device reports no controllers, the loop
		// prints nothing.
		Holder<List<AccessController>> accessController=new Holder<List<AccessController>>(new LinkedList<AccessController>());
		port.getAccessControllerList(null, null, null, accessController);
		List<AccessController> list=accessController.value;
		for (AccessController ac : list)
		{
			System.out.println(OnvifStringUtils.toString(ac));
		}
	}
}
