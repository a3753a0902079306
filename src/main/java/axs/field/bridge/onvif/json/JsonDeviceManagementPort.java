/*
 * Answers device-information queries by requesting each parameter through the device's param.cgi
 * list action and parsing the reply text as properties. Each of the five fields falls back to its
 * fixed UNKNOWN default when the request fails or the key is missing from the reply. The other
 * queries return null, and the port has no default value map.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.DeviceManagementPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.properties.Properties;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.xml.ws.Holder;

import org.pellatec.ver10.device.wsdl.DeviceServiceCapabilities;
import org.pellatec.ver10.device.wsdl.Service;
import org.pellatec.ver10.schema.Scope;

public class JsonDeviceManagementPort extends JsonOnvifService implements DeviceManagementPort {

	public JsonDeviceManagementPort(OnvifCDeviceInterface device) {
		super(device);
	}

	@Override
	public List<Scope> getScopes() {
		return null;
	}

	@Override
	public List<Service> getServices(boolean includeCapability) {
		return null;
	}

	@Override
	public String getWsdlUrl() {
		return null;
	}

	/**
	 * Logs an error and returns the default for null properties or a missing key; a present key
	 * returns its stored value.
	 */
	private String get(Properties p, final String key, final String defValue) {
		if (p == null) {
			error("get(" + key + "," + defValue + ") ERROR: null properties.");
		} else {
			if (p.containsKey(key)) {
				String result = p.get(key, defValue);
				debug("get(" + key + "," + defValue + ") = " + result);
				return result;
			} else {
				error("get(" + key + "," + defValue + ") ERROR: key is not present.");
			}
		}
		return defValue;
	}

	/**
	 * Get a parameter from the camera.
	 * 
	 * @param parameter Parameter to get.
	 * @param defValue  Default value to return in case parameter could not be
	 *                  obtained.
	 * 
	 * @return The parameter value.
	 */
	private String getParameter(final String parameter, final String defValue) {
		try {
			// Requests the group named by the full parameter path, so the reply is expected to
			// contain that same key, for example root.Brand.Brand.
			String properties = soap("axis-cgi/param.cgi?action=list&group=" + parameter, null);
			Properties p = new Properties();
			// getBytes uses the platform default charset to turn the reply back into bytes for
			// Properties.load.
			ByteArrayInputStream bais = new ByteArrayInputStream(properties.getBytes());
			p.load(bais);

			return get(p, parameter, defValue);
		} catch (Throwable t) {
			// Any failure, including a null reply, is logged and ends in the default value.
			error("getParameter(" + parameter + "," + defValue + ") ERROR: " + t);
		}

		return defValue;
	}

	@Override
	public void getDeviceInformation(Holder<String> manufacturer, Holder<String> model,
			Holder<String> firmwareVersion, Holder<String> serialNumber, Holder<String> hardwareId) {

		// Each field needs its own request; if the brand lookup fails, for example, manufacturer
		// becomes "MF-UNKNOWN" while the other fields are still fetched.
		manufacturer.value = getParameter("root.Brand.Brand", "MF-UNKNOWN");
		model.value = getParameter("root.Brand.ProdShortName", "MD-UNKNOWN");
		firmwareVersion.value = getParameter("root.Properties.Firmware.Version", "FW-UNKNOWN");
		serialNumber.value = getParameter("root.Properties.System.SerialNumber", "SN-UNKNOWN");
		hardwareId.value = getParameter("root.Properties.System.HardwareID", "ID-UNKNOWN");
	}

	@Override
	public DeviceServiceCapabilities getServiceCapabilities() {
		return null;
	}

	@Override
	protected String getVsDefaultValues() {
		return null;
	}
}
