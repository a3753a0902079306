/*
 * Switches a device into or out of stand-alone mode through a port created on first use. The JSON
 * port is used when the device has a JSON connection, and the web-service port otherwise. The mode
 * is read before and after the change.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonConnectionManagerPort;
import axs.field.bridge.onvif.port.ConnectionManagerPort;
import axs.field.bridge.onvif.ws.WsConnectionManagerPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;

public class ConnectionManager extends ProxyDebugger implements ConnectionManagerService {
	private ConnectionManagerPort port;
	private final OnvifCDeviceInterface device;
	
	public ConnectionManager(OnvifCDeviceInterface owner) {
		super(owner);
		this.device = owner;
	}
	
	public boolean setStandAloneMode(boolean standAlone) {
		// The current mode is read first, so a request that changes nothing sends no write and
		// just returns the current value.
		boolean standAloneMode = getPort().getStandAloneMode();
		
		if (standAloneMode == standAlone) {
			debug("setStandAloneMode(" + standAlone + ") was already set.");
			return standAloneMode;
		}
		
		getPort().setStandAloneMode(standAlone);
		// Entering stand-alone mode also makes the device leave its network. Leaving stand-alone
		// mode sends no matching rejoin.
		if (standAlone)
			getPort().leaveNetwork();
			
		// Returns the mode read back from the device rather than the requested one, so callers can
		// see whether the change took effect.
		return getPort().getStandAloneMode();
	}

	public String getServiceName() {
		return "ConnectionService";
	}
	
	public String[] getPlaceHolders() {
		return null;
	}

	private ConnectionManagerPort getPort() {
		if (port == null)
			port = device.getJsonConnection() == null ? 
					new WsConnectionManagerPort(device, this) :
					new JsonConnectionManagerPort(device);
		
		return port;
	}
}
