/*
 * Adapter implementing IdPointPort over a SOAP proxy for the id point web service, which reads id
 * point configurations and the last credential presented at a given id point. Both public methods
 * forward to one proxy that getPort creates on first use and caches. As in the device management
 * port, the WSDL is a class path URL and a handler resolver adds a SoapAdapterHandler to each
 * message chain. Device and service come from the constructor.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.SoapAdapterHandler;
import axs.field.bridge.onvif.port.IdPointPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.OutDebugger;
import axs.util.ProxyDebugger;
import axs.util.classloader.ClassUtils;

import com.dortedex.vapix.ws.idpoint.AxisIdPointPort;
import com.dortedex.vapix.ws.idpoint.IdPointConfiguration;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

import org.pellatec.ver10.accesscontrol.wsdl.IdData;

public class WsIdPointPort
extends ProxyDebugger
implements IdPointPort
{

	/**
	 * Null until the first call, then shared by both public methods.
	 */
	private AxisIdPointPort port;
	
	private final OnvifCDeviceInterface	device;
	private final OnvifService			service;
	
	public WsIdPointPort(OnvifCDeviceInterface device, OnvifService service) {
		super(device);
		this.device=device;
		this.service=service;
	}
	
	/**
	 * Returns the IdData list the proxy reports for the id point identified by token.
	 */
	public List<IdData> getLastCredential(String token) {
		return getPort().getLastCredential(token);
	}
	
	/**
	 * Paged listing: limit and startReference go in, and the proxy fills nextStartReference and
	 * the configuration list through the holders.
	 */
	public void getIdPointConfigurationList(Integer limit, String startReference,
			Holder<String> nextStartReference,
			Holder<List<IdPointConfiguration>> idPointConfiguration) {
		getPort().getIdPointConfigurationList(
				limit,
				startReference,
				nextStartReference,
				idPointConfiguration);
	}
	
	
	@SuppressWarnings({ "unchecked" })
	private AxisIdPointPort getPort() {
		if (port==null) {
			device.setConnectionParameters(service);
			debug(OnvifStringUtils.toString(service, "2.00"));
			// Class path lookup, so the WSDL must be packaged with the application.
			URL url=ClassUtils.getResource("wsdl/vapix/idpoint_axis.wsdl");
			String serviceName=service.getServiceName();
			String namespaceURI=OnvifCDeviceUtils.getNameSpaceUri(
					device,
					serviceName,
					"http://www.dortedex.com/vapix/ws/IdPoint");
			@SuppressWarnings("rawtypes")
			Class clazz=AxisIdPointPort.class;
			OnvifLinkParameters olp=device.getOnvifParameters();
			String vs = OnvifCDeviceUtils.getEndPointService(device,serviceName);
			// Each call returns a new list holding a single SoapAdapterHandler with its own
			// OutDebugger.
			HandlerResolver hr=new HandlerResolver() {

				@SuppressWarnings("rawtypes")
				public List<Handler> getHandlerChain(PortInfo portInfo) {
					List<Handler> handlerList = new ArrayList<>();
					handlerList.add(new SoapAdapterHandler(new OutDebugger()));
					return handlerList;
				}
				
			};
			// The resolver is passed to the builder, so every message on this proxy runs through
			// the handler above.
			BindingProvider bp=OnvifWsUtils.get(
					this,
					url,
					namespaceURI,
					serviceName,
					clazz,
					olp,
					vs,
					hr);
			debug("IdPointController binding provider was set to "+olp);
			port=(AxisIdPointPort) bp;
		}
		return port;
	}

}
