/*
 * Adapter implementing ConnectionManagerPort on top of a SOAP client proxy for the connection web
 * service. Each public method forwards to the same proxy. getPort builds that proxy on first use
 * from the device's link parameters and the service's endpoint and namespace, then caches it in
 * port. Device and service are fixed at construction, and debug output goes through ProxyDebugger,
 * which is built from the device.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.ConnectionManagerPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import com.dortedex.vapix.ws.connection.ConnectionPort;

import javax.xml.ws.BindingProvider;

public class WsConnectionManagerPort
extends ProxyDebugger
implements ConnectionManagerPort
{
	/**
	 * Null until the first call; after that the same proxy serves every later call.
	 */
	private ConnectionPort port;
	
	private final OnvifCDeviceInterface	device;
	private final OnvifService			service;
	
	public WsConnectionManagerPort(OnvifCDeviceInterface device, OnvifService service) {
		super(device);
		this.device=device;
		this.service=service;
	}
	
	public boolean getStandAloneMode() {
		return getPort().getStandAloneMode();
	}

	public void leaveNetwork() {
		getPort().leaveNetwork();
	}

	public void setStandAloneMode(boolean standAlone) {
		getPort().setStandAloneMode(standAlone);
	}
	
	
	@SuppressWarnings({ "unchecked" })
	private ConnectionPort getPort() {
		// Connection parameters are applied to the device first, before the namespace and endpoint
		// lookups that read from the same device.
		if (port==null) {
			device.setConnectionParameters(service);
			debug(OnvifStringUtils.toString(service, "2.00"));
			String wsdlUrl="/wsdl/vapix/connection_axis.wsdl";
			String serviceName=service.getServiceName();
			// The namespace is looked up by service name, with a literal namespace also handed to
			// the lookup.
			String namespaceURI=OnvifCDeviceUtils.getNameSpaceUri(
					device,
					serviceName,
					"http://www.dortedex.com/vapix/ws/connection");
			@SuppressWarnings("rawtypes")
			Class clazz=ConnectionPort.class;
			OnvifLinkParameters olp=device.getOnvifParameters();
			String vs = OnvifCDeviceUtils.getEndPointService(device,serviceName);
			// The result serves both as a BindingProvider and as the ConnectionPort interface,
			// built from the WSDL path, qualified service name, credentials in olp and endpoint
			// vs.
			BindingProvider bp=OnvifWsUtils.get(
					this,
					wsdlUrl,
					namespaceURI,
					serviceName,
					clazz,
					olp,
					vs);
			port=(ConnectionPort) bp;
		}
		return port;
	}

}
