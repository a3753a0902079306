/*
 * Reads device-level information through a port created on first use. The port is JSON when the
 * device has a JSON connection and web-service otherwise. Each query times itself with
 * System.nanoTime and, in debug mode, logs the elapsed milliseconds together with the result.
 * Generated port types for scopes and services are converted into this package's types through
 * OnvifDbUtils.toList before being returned.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonDeviceManagementPort;
import axs.field.bridge.onvif.port.DeviceManagementPort;
import axs.field.bridge.onvif.ws.WsDeviceManagementPort;
import axs.field.bridge.onvif.ws.device.Service;
import axs.field.bridge.onvif.ws.schema.Scope;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;
import axs.util.time.TimeUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.ws.Holder;

import org.pellatec.ver10.device.wsdl.DeviceServiceCapabilities;

public class DeviceManagement extends ProxyDebugger implements
		DeviceManagementService {
	
	private DeviceManagementPort port;
	private final OnvifCDeviceInterface device;
	
	public DeviceManagement(OnvifCDeviceInterface device) {
		super(device);
		this.device = device;
	}

	public List<Scope> getScopes() {
		long t1 = System.nanoTime();
		List<org.pellatec.ver10.schema.Scope> scopes = getPort().getScopes();
		// Converts the port's generated Scope objects into the local Scope type. The timing below
		// covers both the remote call and this conversion.
		List<Scope> result = OnvifDbUtils.toList(scopes, Scope.class);
		
		long t2 = System.nanoTime();
		// The log text, which may format a whole list, is built only when the device is in debug
		// mode.
		if (device.isDebug())
			device.getLogDebugger().debug("SCOPES.OK[" + TimeUtils.nanosToMillis(t2 - t1) + "] " + OnvifStringUtils.toString(result));
		
		return result;
	}
	
	public Collection<Service> getServices(boolean includeCapability) {
		long t1 = System.nanoTime();
		List<org.pellatec.ver10.device.wsdl.Service> services = getPort().getServices(includeCapability);
		List<Service> result = OnvifDbUtils.toList(services, Service.class);
		
		long t2 = System.nanoTime();
		if (device.isDebug())
			device.getLogDebugger().debug("SERVICES.OK[" + TimeUtils.nanosToMillis(t2 - t1) + "] " + OnvifStringUtils.serviceListToString(result));

		return result;
	}

	public String getWsdlUrl() {
		long t1 = System.nanoTime();
		String result = getPort().getWsdlUrl();
		
		long t2 = System.nanoTime();
		if (device.isDebug())
			device.getLogDebugger().debug("WSDL.URL.OK[" + TimeUtils.nanosToMillis(t2 - t1) + "] " + result);

		return result;
	}

	public Map<String, String> getDeviceInformations() {
		long t1 = System.nanoTime();

		// The holders are out-parameters that the port's getDeviceInformation fills in. A holder
		// the device leaves unset keeps its null value.
		Holder<String> manufacturer = new Holder<>();
		Holder<String> model = new Holder<>();
		Holder<String> firmwareVersion = new Holder<>();
		Holder<String> serialNumber = new Holder<>();
		Holder<String> hardwareId = new Holder<>();
		
		getPort().getDeviceInformation(manufacturer, model, firmwareVersion, serialNumber, hardwareId);
		// TreeMap keeps the five keys sorted, so the debug line lists them alphabetically. A field
		// the device did not report maps to null.
		Map<String, String> result = new TreeMap<>();
		result.put("manufacturer", manufacturer.value);
		result.put("model", model.value);
		result.put("firmwareVersion", firmwareVersion.value);
		result.put("serialNumber", serialNumber.value);
		result.put("hardwareId", hardwareId.value);
		
		long t2 = System.nanoTime();
		if (device.isDebug())
			device.getLogDebugger().debug("DEVICE.INFO.OK[" + TimeUtils.nanosToMillis(t2 - t1) + "] " + result);

		return result;
	}

	public DeviceServiceCapabilities getServiceCapabilities() {
		long t1 = System.nanoTime();
		DeviceServiceCapabilities result = getPort().getServiceCapabilities();
		
		long t2 = System.nanoTime();
		if (device.isDebug())
			device.getLogDebugger().debug("CAPABILITIES.OK[" + TimeUtils.nanosToMillis(t2 - t1) + "] " + OnvifStringUtils.toString(result));

		return result;
	}
	
	public String getServiceName() {
		return "DeviceService";
	}
	
	public String[] getPlaceHolders() {
		return null;
	}

	/**
	 * The port kind is chosen once. A JSON connection that appears or disappears later does not
	 * switch an existing port.
	 */
	private DeviceManagementPort getPort() {
		if (port == null)
			port = device.getJsonConnection() == null ? 
					new WsDeviceManagementPort(device, this) :
					new JsonDeviceManagementPort(device);
		
		return port;
	}
}
