/*
 * Maps connection-manager port calls onto JSON commands under its default value map: setting and
 * reading standalone mode, and leaving the network.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.ConnectionManagerPort;
import axs.interfaces.OnvifCDeviceInterface;

public class JsonConnectionManagerPort extends JsonOnvifService implements ConnectionManagerPort {

	public JsonConnectionManagerPort(OnvifCDeviceInterface device) {
		super(device);
	}

	/**
	 * The parameter object is built by string concatenation, giving for example {StandAlone:true}.
	 */
	@Override
	public void setStandAloneMode(boolean standAlone) {
		set("SetStandAloneMode", "{StandAlone:" + standAlone + "}");
	}

	@Override
	public boolean getStandAloneMode() {
		return (Boolean) get("GetStandAloneMode", "{}", "StandAlone", Boolean.class);
	}

	@Override
	public void leaveNetwork() {
		cmd("LeaveNetwork");
	}

	@Override
	protected String getVsDefaultValues() {
		return "vapix/aconn";
	}
}
