/*
 * Reads the last credential of a token and the list of ID point configurations from the device,
 * using JSON commands under its default value map.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.IdPointPort;
import axs.interfaces.OnvifCDeviceInterface;

import com.dortedex.vapix.ws.idpoint.IdPointConfiguration;

import java.util.List;

import javax.xml.ws.Holder;

import org.pellatec.ver10.accesscontrol.wsdl.IdData;

/**
 * Port implementation to retrieve information from 'vapix/idpoint' command
 * protocol.
 */
@Deprecated
public class JsonIdPointPort extends JsonOnvifService implements IdPointPort {
	public JsonIdPointPort(OnvifCDeviceInterface device) {
		super(device);
	}

	@Override
	public List<IdData> getLastCredential(String token) {
		// Sends the token as the single Token parameter and maps the reply's IdData field to a
		// list.
		return getList("GetLastCredential", "{" + value("Token", token) + "}", "IdData", IdData.class);
	}

	@Override
	public void getIdPointConfigurationList(Integer limit, String startReference, Holder<String> nextStartReference,
			Holder<List<IdPointConfiguration>> idPointConfiguration) {
		// Limit and StartReference are sent, but the next reference is always cleared, so a paging
		// caller reads only one page.
		String parameter = "{" + value("Limit", limit) + cvalue("StartReference", startReference) + "}";
		List<IdPointConfiguration> list = getList("GetIdPointConfigurationList", parameter, "IdPointConfiguration",
				IdPointConfiguration.class);
		// A null next-reference holder is tolerated; idPointConfiguration must not be null.
		if (nextStartReference != null) {
			nextStartReference.value = null;
		}

		idPointConfiguration.value = list;
	}

	@Override
	protected String getVsDefaultValues() {
		return "vapix/idpoint";
	}
}
