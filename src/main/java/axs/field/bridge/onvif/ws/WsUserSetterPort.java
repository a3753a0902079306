/*
 * Forwards user set, lookup, removal and paged listing calls to a web-service client that getPort
 * builds on the first call and reuses afterwards. Arguments pass through unchanged. The paged list
 * comes back in the two Holder arguments instead of a return value.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.UserSetterPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import com.dortedex.vapix.ws.user.User;
import com.dortedex.vapix.ws.user.UserAxisPort;
import com.dortedex.vapix.ws.user.UserInfo;

import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class WsUserSetterPort  extends ProxyDebugger 
	implements UserSetterPort
{
	/**
	 * Stays null until getPort completes once; all four operations share it.
	 */
	private UserAxisPort port;
	private final OnvifCDeviceInterface device;
	private final OnvifService service;
	
	public WsUserSetterPort(OnvifCDeviceInterface device, OnvifService service)
	{
		super(device);
		this.device = device;
		this.service = service;
	}

	@Override
	public List<String> setUser(List<User> user)
	{
		return getPort().setUser(user);
	}

	@Override
	public List<UserInfo> getUserInfo(List<String> token) 
	{
		return getPort().getUserInfo(token);
	}

	@Override
	public void removeUser(List<String> token) 
	{
		getPort().removeUser(token);
	}

	@Override
	public void getUserInfoList(Integer limit, String startReference, 
		Holder<String> nextStartReference, Holder<List<UserInfo>> userInfo) 
	{
		getPort().getUserInfoList(
			limit, startReference, nextStartReference, userInfo);
	}
	
	/**
	 * Same lazy build as the other ports: connection parameters are applied to the device before
	 * the namespace and endpoint lookups by service name. The port field is assigned only after
	 * OnvifWsUtils.get returns, so a thrown failure leaves it null for a retry.
	 */
	private UserAxisPort getPort()
	{
		if (port == null)
		{
			device.setConnectionParameters(service);
			debug(OnvifStringUtils.toString(service,"2.00"));
			String wsdlUrl = "/wsdl/vapix/user_axis.wsdl";
			String serviceName = service.getServiceName();
			String namespaceURI = OnvifCDeviceUtils.getNameSpaceUri(device, 
				serviceName, "http://www.dortedex.com/vapix/ws/user");
			Class clazz = UserAxisPort.class;
			OnvifLinkParameters olp = device.getOnvifParameters();
			String vs = OnvifCDeviceUtils.getEndPointService(device, serviceName);
			BindingProvider bp = OnvifWsUtils.get(this, "/wsdl/vapix/user_axis.wsdl", 
				namespaceURI, serviceName, clazz, olp, vs);
			debug("UserPort binding provider was set to " + olp);
			this.port = ((UserAxisPort)bp);
		}
		return this.port;
	}
	
}
