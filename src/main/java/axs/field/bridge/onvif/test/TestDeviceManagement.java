/*
 * Command-line driver that connects to one device and exercises several of its services once each,
 * logging every result through a named debugger. The address, user and password come from the
 * -ip:, -user: and -pass: arguments, with built-in defaults when they are absent, and feed a stub
 * device whose short name is fixed. Door controller, access control, device management, connection
 * manager, id point and fetcher services are each looked up from that stub through
 * OnvifCDeviceUtils.get. Device management is queried first for its services, WSDL URL, device
 * information, capabilities and scopes. The driver then switches the device to stand-alone mode,
 * fetches events and door status, and reads id point configurations with each one's last
 * credential.
 */
package axs.field.bridge.onvif.test;

import axs.field.bridge.onvif.ConnectionManagerService;
import axs.field.bridge.onvif.DeviceManagementService;
import axs.field.bridge.onvif.DoorControllerService;
import axs.field.bridge.onvif.FetcherService;
import axs.field.bridge.onvif.IdPointControllerService;
import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.PacsService;
import axs.field.bridge.onvif.ws.device.NameSpace;
import axs.field.bridge.onvif.ws.device.Service;
import axs.field.bridge.onvif.ws.idpoint.IdPointConfiguration;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.TextUtils;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;

public class TestDeviceManagement
{
	public static void main(String[] args)
	throws RemoteException, DatatypeConfigurationException
	{
			// Logging is initialised before any debugger is requested from Logger.
			Log4j.loadDefaults();
			ExtendedDebugger debugger= Logger.getDebugger("TestDeviceManagement");
			OnvifLinkParameters parameters = new OnvifLinkParameters();
			parameters.setIpAddress(TextUtils.getString(args, "-ip:", "192.168.56.162"));
			parameters.setUserOnvif(TextUtils.getString(args, "-user:", "root"));
			parameters.setPasswordOnvif(TextUtils.getString(args, "-pass:", "changeme"));
			parameters.setAuthentication((byte) 1);
			Properties properties = new Properties();
			// The anonymous subclass changes only getShortName; every other behaviour comes from
			// DummyOnvifCDeviceInterface.
			OnvifCDeviceInterface device = new DummyOnvifCDeviceInterface(debugger, parameters, properties)
			{
				@Override
				public String getShortName()
				{
					return "AXIS_A1001_162";
				}
			};
			Collection<OnvifService> onvifServices = new LinkedList<OnvifService>();
			DoorControllerService dc = (DoorControllerService) OnvifCDeviceUtils
					.get(device, DoorControllerService.class);
			PacsService pacs		= (PacsService) OnvifCDeviceUtils.get(device, PacsService.class);
			DeviceManagementService dm = (DeviceManagementService) OnvifCDeviceUtils
					.get(device, DeviceManagementService.class);
			ConnectionManagerService cm  = (ConnectionManagerService) OnvifCDeviceUtils
					.get(device, ConnectionManagerService.class);
			IdPointControllerService ipc  = (IdPointControllerService) OnvifCDeviceUtils
					.get(device, IdPointControllerService.class);
			FetcherService f  = (FetcherService) OnvifCDeviceUtils
					.get(device, FetcherService.class, 10);
			// Defaults to true when the argument is absent; the loop below only inspects services
			// whose capabilities are non-null.
			boolean includeCapability=TextUtils.getBoolean(args, "-includeCapability:", true);
			Collection<Service> services=dm.getServices(includeCapability);
			onvifServices.add(dc);
			onvifServices.add(pacs);
			onvifServices.add(ipc);
			debugger.debug("WSDL:"+dm.getWsdlUrl());
			debugger.debug("");
			debugger.debug(""+dm.getDeviceInformations());
			debugger.debug("");
			for (Service s:services) {
				// Null entries and services without capabilities are skipped before namespaces are
				// extracted; a null namespace list is not logged.
				if (s==null||s.getCapabilities()==null) continue;
				List<NameSpace> ns= NameSpace.fromService(debugger, s);
				if (ns!=null) {
					debugger.debug("==> "+ns);
				}
			}
			debugger.debug("");
			// The raw device-management capabilities are converted into the local
			// Service.Capabilities type so that OnvifStringUtils can print them.
			Service.Capabilities sc=(Service.Capabilities) OnvifDbUtils.toObject(dm.getServiceCapabilities(), Service.Capabilities.class);
			debugger.debug(OnvifStringUtils.toString(sc));
			// The scope list is discarded, so this call only exercises the round trip to the
			// device.
			dm.getScopes();
			boolean result=cm.setStandAloneMode(true);
			debugger.debug("setStandAloneMode="+result);
			debugger.debug("events="+f.getEvents());
			debugger.debug("retrieveStatus="+dc.retrieveStatus());
			dc.getServiceCapabilities();
			/* testing pac, gets access point token */
			debugger.debug(""+pacs.getAccessPointToken());
			// Each configuration's token is then used to query that id point's last credential.
			List<IdPointConfiguration> list=ipc.getIdPointConfigurationList();
			debugger.debug("CONFIGURATION: "+OnvifStringUtils.toString(list));
			for (IdPointConfiguration cfg:list) {
				String token=cfg.getToken();
				debugger.debug("LAST CREDENTIAL["+token+"]: "+OnvifStringUtils.toString(ipc.getLastCredential(token)));
			}

	}
}
