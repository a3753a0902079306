/*
 * Forwards access-control operations for profiles, credentials, access points and controllers to a
 * web-service client that is built the first time any method needs it. Each public method calls
 * getPort and hands its arguments through unchanged, so results, out-parameters and exceptions
 * come straight from the remote service. The device and service given to the constructor are kept
 * for that first build. In that build the device is set up with the service's connection
 * parameters before the client is created. After that, the same client is reused for every call on
 * this instance.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.PacsPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import com.dortedex.vapix.ws.pacs.AccessController;
import com.dortedex.vapix.ws.pacs.AccessPoint;
import com.dortedex.vapix.ws.pacs.AccessProfile;
import com.dortedex.vapix.ws.pacs.AccessProfileInfo;
import com.dortedex.vapix.ws.pacs.AuthenticationProfile;
import com.dortedex.vapix.ws.pacs.AuthenticationProfileInfo;
import com.dortedex.vapix.ws.pacs.Credential;
import com.dortedex.vapix.ws.pacs.CredentialInfo;
import com.dortedex.vapix.ws.pacs.PACSAxisPort;

import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class WsPacsPort extends ProxyDebugger implements PacsPort
{
	/**
	 * Null until the first getPort call succeeds; from then on it holds the client used by every
	 * later call.
	 */
	private PACSAxisPort port;
	private final OnvifCDeviceInterface device;
	private final OnvifService service;
	
	public WsPacsPort(OnvifCDeviceInterface device, OnvifService service)
	{ 
		// The device goes to the inherited debugging base and is also kept here for getPort.
		super(device);
		this.device = device;
		this.service = service;
	}
	

	@Override
	public List<String> setAuthenticationProfile(
		List<AuthenticationProfile> authenticationProfile) 
	{
		return getPort().setAuthenticationProfile(authenticationProfile);
	}

	@Override
	public List<String> setAccessProfile(List<AccessProfile> accessProfile) 
	{
		return getPort().setAccessProfile(accessProfile);
	}

	@Override
	public void removeAccessProfile(List<String> token) 
	{
		getPort().removeAccessProfile(token);
	}

	@Override
	public List<AccessProfileInfo> getAccessProfileInfo(List<String> token)
	{
		return getPort().getAccessProfileInfo(token);
	}

	/**
	 * Paged listing: nothing is returned; the results and the next start reference are written
	 * into the two Holder arguments, as JAX-WS out-parameters.
	 */
	@Override
	public void getAccessProfileInfoList(Integer limit, String startReference, 
		Holder<String> nextStartReference, 
		Holder<List<AccessProfileInfo>> accessProfileInfo) 
	{
		getPort().getAccessProfileInfoList(
			limit, startReference, nextStartReference, accessProfileInfo);
	}

	@Override
	public void getAuthenticationProfileInfoList(Integer limit, 
		String startReference, Holder<String> nextStartReference, 
		Holder<List<AuthenticationProfileInfo>> authenticationProfileInfo) 
	{
		getPort().getAuthenticationProfileInfoList(
			limit, startReference, nextStartReference, authenticationProfileInfo);
		
	}

	@Override
	public void removeAuthenticationProfile(List<String> token) 
	{
		getPort().removeAuthenticationProfile(token);
	}

	@Override
	public List<String> setCredential(List<Credential> credential) 
	{
		return getPort().setCredential(credential);
	}

	@Override
	public void removeCredential(List<String> token) 
	{
		getPort().removeCredential(token);
	}

	@Override
	public List<CredentialInfo> getCredentialInfo(List<String> token) 
	{
		return getPort().getCredentialInfo(token);
	}

	@Override
	public void getCredentialInfoList(Integer limit, String startReference, 
		Holder<String> nextStartReference, 
		Holder<List<CredentialInfo>> credentialInfo) 
	{
		getPort().getCredentialInfoList(
			limit, startReference, nextStartReference, credentialInfo);
	}

	@Override
	public List<AccessPoint> getAccessPoint(List<String> token) 
	{
		return getPort().getAccessPoint(token);
	}

	@Override
	public List<String> setAccessPoint(List<AccessPoint> accessPoint) 
	{
		return getPort().setAccessPoint(accessPoint);
	}

	@Override
	public void getAccessControllerList(Integer limit, String startReference, 
		Holder<String> nextStartReference, 
		Holder<List<AccessController>> accessController) 
	{
		getPort().getAccessControllerList(
			limit, startReference, nextStartReference, accessController);
	}

	@Override
	public void removeAccessPoint(List<String> token) 
	{
		getPort().removeAccessPoint(token);
	}

	@Override
	public List<String> setAccessController(
		List<AccessController> accessController) 
	{
		return getPort().setAccessController(accessController);
	}


	/**
	 * Builds the client lazily. The service name selects both the namespace URI and the endpoint
	 * looked up on the device, and the fixed WSDL path and port interface describe the binding.
	 * The field is assigned only as the last step, so if any lookup or OnvifWsUtils.get throws,
	 * the field stays null and the next call tries the whole build again.
	 */
	private PACSAxisPort getPort()
	{
		if (port == null)
		{
			// Runs before the lookups below, which read parameters from the same device.
			device.setConnectionParameters(service);
			debug(OnvifStringUtils.toString(service,"3.00"));
			String wsdlUrl = "/wsdl/vapix/pacs_axis.wsdl";
			String serviceName = service.getServiceName();
			String namespaceURI = 
				OnvifCDeviceUtils.getNameSpaceUri(device, serviceName, "http://www.dortedex.com/vapix/ws/pacs");
			Class clazz = PACSAxisPort.class;
			OnvifLinkParameters olp = device.getOnvifParameters();
			String vs = OnvifCDeviceUtils.getEndPointService(device, serviceName);
			BindingProvider bp = OnvifWsUtils.get(this, "/wsdl/vapix/pacs_axis.wsdl", 
				namespaceURI, serviceName, clazz, olp, vs);
			debug("Pacs binding provider was set to " + olp);
			// The cast relies on OnvifWsUtils.get returning a proxy that implements the interface
			// passed in as clazz.
			this.port = ((PACSAxisPort)bp);
		}
		return this.port;
	}
	
}
