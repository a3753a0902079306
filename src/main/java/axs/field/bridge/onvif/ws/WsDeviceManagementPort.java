/*
 * Adapter implementing DeviceManagementPort over a SOAP proxy for the device management web
 * service, covering scopes, services, WSDL URL, device information and capabilities. Every public
 * method forwards to one proxy that getPort creates lazily and caches in port. Unlike the
 * connection, door and fetcher ports, it finds the WSDL as a class path URL and installs a handler
 * chain containing a SoapAdapterHandler. Device and service are fixed at construction and supply
 * the connection parameters, endpoint and namespace.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.SoapAdapterHandler;
import axs.field.bridge.onvif.port.DeviceManagementPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ArrayUtils;
import axs.util.OutDebugger;
import axs.util.ProxyDebugger;
import axs.util.classloader.ClassUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

import org.pellatec.ver10.device.wsdl.Device;
import org.pellatec.ver10.device.wsdl.DeviceServiceCapabilities;
import org.pellatec.ver10.device.wsdl.Service;
import org.pellatec.ver10.schema.Scope;

public class WsDeviceManagementPort
extends ProxyDebugger
implements DeviceManagementPort
{
	/**
	 * Null until the first call, then reused for every request.
	 */
	private Device port;
	
	private final OnvifCDeviceInterface	device;
	private final OnvifService			service;
	
	public WsDeviceManagementPort(OnvifCDeviceInterface device, OnvifService service) {
		super(device);
		this.device=device;
		this.service=service;
	}
	
	public List<Scope> getScopes() {
		return getPort().getScopes();
	}
	
	public List<Service> getServices(boolean includeCapability){
		return getPort().getServices(includeCapability);
	}

	public String getWsdlUrl() {
		return getPort().getWsdlUrl();
	}

	/**
	 * Results come back through the five Holders, which the proxy fills, rather than through a
	 * return value.
	 */
	public void getDeviceInformation(
			Holder<String> manufacturer,
			Holder<String> model,
			Holder<String> firmwareVersion,
			Holder<String> serialNumber,
			Holder<String> hardwareId) {
		getPort().getDeviceInformation(
				manufacturer,
				model,
				firmwareVersion,
				serialNumber,
				hardwareId);
	}

	public DeviceServiceCapabilities getServiceCapabilities() {
		return getPort().getServiceCapabilities();
	}
	
	
	@SuppressWarnings({ "unchecked" })
	private Device getPort() {
		if (port==null) {
			// Must run before the namespace and endpoint lookups below, which read from the same
			// device.
			device.setConnectionParameters(service);
			debug("OnvifService DeviceManagement:"+ArrayUtils.toString(service.getPlaceHolders(), false, false)+" - version 2.00");
			// Resolved from the class path, so the WSDL file has to be packaged with the
			// application.
			URL url=ClassUtils.getResource("wsdl/onvif/devicemgmt.wsdl");
			String serviceName=service.getServiceName();
			String namespaceURI=OnvifCDeviceUtils.getNameSpaceUri(
					device,
					serviceName,
					"http://www.pellatec.org/ver10/device/wsdl");
			@SuppressWarnings("rawtypes")
			Class clazz=Device.class;
			OnvifLinkParameters olp=device.getOnvifParameters();
			String vs = OnvifCDeviceUtils.getEndPointService(device,serviceName);
			// Each getHandlerChain call returns a new list holding one SoapAdapterHandler with its
			// own OutDebugger, so every port built from this resolver gets separate handler
			// instances.
			HandlerResolver hr=new HandlerResolver() {

				@SuppressWarnings("rawtypes")
				public List<Handler> getHandlerChain(PortInfo portInfo) {
					List<Handler> handlerList = new ArrayList<>();
					handlerList.add(new SoapAdapterHandler(new OutDebugger()));
					return handlerList;
				}
				
			};			
			// This overload also takes the handler resolver, so every message on this proxy passes
			// through the SoapAdapterHandler.
			BindingProvider bp=OnvifWsUtils.get(
					this,
					url,
					namespaceURI,
					serviceName,
					clazz,
					olp,
					vs,
					hr);
			debug("DeviceManagement binding provider was set to "+olp);
			port=(Device) bp;
		}
		return port;
	}

}
