/*
 * Contract for reading a device's scopes, its service list with optional capabilities, its WSDL
 * URL, its identity fields as a name-to-value map, and its device service capabilities.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.device.Service;
import axs.field.bridge.onvif.ws.schema.Scope;
import axs.interfaces.OnvifService;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.pellatec.ver10.device.wsdl.DeviceServiceCapabilities;

public interface DeviceManagementService extends OnvifService {
	public List<Scope> getScopes();
	public Collection<Service> getServices(boolean includeCapability);
	public String getWsdlUrl();
	public Map<String, String> getDeviceInformations();
	public DeviceServiceCapabilities getServiceCapabilities();
}
