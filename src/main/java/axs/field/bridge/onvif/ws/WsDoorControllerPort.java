/*
 * Adapter implementing DoorControllerPort over a SOAP proxy for the door control web service.
 * Public methods forward a door token, plus any timing values, to a single proxy that getPort
 * builds on first use and caches. Door state is converted from the generated type into the local
 * DoorState before it is returned. The lock, unlock, lock-down and lock-open calls forward only
 * the token and pass null for the remaining parameters.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.DoorControllerPort;
import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import java.util.List;

import javax.xml.datatype.Duration;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

import org.pellatec.ver10.doorcontrol.wsdl.DoorControlPort;
import org.pellatec.ver10.doorcontrol.wsdl.DoorInfo;
import org.pellatec.ver10.doorcontrol.wsdl.ServiceCapabilities;

public class WsDoorControllerPort
extends ProxyDebugger
implements DoorControllerPort
{
	/**
	 * Null until the first call; every later call reuses this proxy.
	 */
	private DoorControlPort port;
	
	private final OnvifCDeviceInterface	device;
	private final OnvifService			service;
	
	public WsDoorControllerPort(OnvifCDeviceInterface device, OnvifService service) {
		super(device);
		this.device=device;
		this.service=service;
	}
	
	public ServiceCapabilities getServiceCapabilities() {
		return getPort().getServiceCapabilities();
	}

	public DoorState getDoorState(String token) {
		return toDoorState(getPort().getDoorState(token));
	}
	
	/**
	 * OnvifDbUtils.toObject maps the generated DoorState onto the local class, so getDoorState
	 * returns the local type and never the generated one.
	 */
	private DoorState toDoorState(org.pellatec.ver10.doorcontrol.wsdl.DoorState ds) {
		return (DoorState) OnvifDbUtils.toObject(ds, DoorState.class);
	}

	public void unlockDoor(String token) {
		// Only the token is forwarded; the two further parameters of the generated operation are
		// always null here, as in every lock and release method below.
		getPort().unlockDoor(token, null, null);
	}

	public void lockOpenDoor(String token) {
		getPort().lockOpenDoor(token, null, null);
	}

	public void accessDoor(String token, Boolean useExtendedTime, Duration accessTime,
			Duration openTooLongTime, Duration preAlarmTime) {
		// All four timing arguments are forwarded unchanged, and the final parameter is null.
		getPort().accessDoor(token, useExtendedTime, accessTime, openTooLongTime, preAlarmTime, null);
	}

	public void lockDownDoor(String token) {
		getPort().lockDownDoor(token, null, null);
	}

	public void lockDoor(String token) {
		getPort().lockDoor(token, null, null);
	}

	public void lockDownReleaseDoor(String token) {		
		getPort().lockDownReleaseDoor(token, null, null);
	}

	public void lockOpenReleaseDoor(String token) {
		getPort().lockOpenReleaseDoor(token, null, null);		
	}

	/**
	 * Paged listing: limit and startReference go in, and the proxy fills nextStartReference and
	 * doorInfo, so a caller pages by passing the returned reference into the next call.
	 */
	public void getDoorInfoList(Integer limit, String startReference, Holder<String> nextStartReference,
			Holder<List<DoorInfo>> doorInfo) {
		getPort().getDoorInfoList(limit, startReference, nextStartReference, doorInfo);		
	}
	
	
	@SuppressWarnings({ "unchecked" })
	private DoorControlPort getPort() {
		// Connection parameters are applied to the device before the namespace and endpoint
		// lookups that depend on it, and the WSDL is given as a path string.
		if (port==null) {
			device.setConnectionParameters(service);
			debug(OnvifStringUtils.toString(service, "2.00"));
			String wsdlUrl="/wsdl/onvif/doorcontrol.wsdl";
			String serviceName=service.getServiceName();
			String namespaceURI=OnvifCDeviceUtils.getNameSpaceUri(
					device,
					serviceName,
					"http://www.pellatec.org/ver10/doorcontrol/wsdl");
			@SuppressWarnings("rawtypes")
			Class clazz=DoorControlPort.class;
			OnvifLinkParameters olp=device.getOnvifParameters();
			String vs = OnvifCDeviceUtils.getEndPointService(device,serviceName);
			BindingProvider bp=OnvifWsUtils.get(
					this,
					wsdlUrl,
					namespaceURI,
					serviceName,
					clazz,
					olp,
					vs);
			debug("DoorController binding provider was set to "+olp);
			port=(DoorControlPort) bp;
		}
		return port;
	}

}
