/*
 * Connects a PACS web-service client to one device and prints two read-only views of its access
 * configuration: the access-point tokens that belong to one named access controller, and the full
 * access-point list. main puts the endpoint and basic credentials on the port's request context
 * before either query, so both helper methods need a port already set up that way. Each option is
 * read from args by its prefix, with a fallback value.
 */
package test;

import axs.field.bridge.onvif.OnvifWsUtils;
import axs.util.TextUtils;

import com.dortedex.vapix.ws.pacs.AccessController;
import com.dortedex.vapix.ws.pacs.AccessPoint;
import com.dortedex.vapix.ws.pacs.PACSAxisPort;
import com.dortedex.vapix.ws.pacs.PACSAxisService;

import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class OnvifCTestChangeConfig
{
	public static void main(String[] args) throws MalformedURLException 
	{
		PACSAxisService pacs=new PACSAxisService();
		PACSAxisPort port=pacs.getPACSAxisPort();
		
		String ip=TextUtils.getString(args, "-ip:", "192.168.56.162");
		String pt=TextUtils.getString(args, "-port:", "80");
		String user=TextUtils.getString(args, "-user:", "root");
		String pass=TextUtils.getString(args, "-password:", "changeme");
		// The default URL is built from the ip and port values, so passing -url: makes -ip: and
		// -port: irrelevant to the endpoint.
		String endpoint=TextUtils.getString(args, "-url:", "http://"+ip+":"+pt+"/vapix/services");
		((BindingProvider)port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
		((BindingProvider)port).getRequestContext().put(BindingProvider.USERNAME_PROPERTY, user);
		((BindingProvider)port).getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, pass);
		List<String> apt=getAccessPointTokens(args, port);
		System.out.println("AccessPointTokens="+TextUtils.toString(apt));
		List<AccessPoint> ap=getAccessPointList(args, port);
		System.out.println("AccessPointList="+TextUtils.toString(ap, null));
	}
	
	/**
	 * Fetches every access controller and keeps the access points of those whose name, not token,
	 * equals the -ac.token: option. Several matches have their lists appended in service order,
	 * and no match gives an empty list. Each controller is logged as added or discarded.
	 */
	public static List<String> getAccessPointTokens(String[] args, PACSAxisPort port) throws MalformedURLException
	{
		String acToken=TextUtils.getString(args, "-ac.token:", "bridge.id.1001");
		Holder<List<AccessController>> accessController=new Holder<List<AccessController>>(new LinkedList<AccessController>());
		port.getAccessControllerList(null, null, null, accessController);
		List<AccessController> list=accessController.value;
		List<String> result=OnvifWsUtils.stringList();
		for (AccessController ac : list)
		{
			if (TextUtils.equals(acToken, ac.getName()))
			{
				result.addAll(ac.getAccessPoint());
				System.out.println("ACCESS CONTROLLER TOKEN("+acToken+") IS '"+ac.getToken()+"'");
				System.out.println("ADDED: "+ac.getName()+" --> "+ac.getAccessPoint());
			}
			else
			{
				System.out.println("DISCARDED: "+ac.getName()+" --> "+ac.getAccessPoint());
			}
			
		}
		return result;
	}
	
	public static List<AccessPoint> getAccessPointList(String[] args, PACSAxisPort port) throws MalformedURLException
	{
		// The holder starts with an empty list, and the service's answer is read back from
		// accessPoint.value after the call.
		Holder<List<AccessPoint>> accessPoint=new Holder<List<AccessPoint>>(new LinkedList<AccessPoint>());
		port.getAccessPointList(null, null, null, accessPoint);
		List<AccessPoint> list=accessPoint.value;
		for (AccessPoint ap : list)
		{
			System.out.println("ACCESS-POINT: "+ap.getName()+" --> "+ap.getToken()+" "+ap.getAttribute());
		}
		return list;
	}

	
}
