package axs.interfaces;

import axs.object.beans.OnvifLinkParameters;
import axs.util.properties.Properties;

/**
 * An ONVIF door controller as its services see it: connection settings, properties, logging and
 * the door states they report back.
 */
public interface OnvifCDeviceInterface extends Debugger, Identifiable {
	Properties properties();
	OnvifLinkParameters getOnvifParameters();
	ExtendedDebugger getLogDebugger();
	boolean isFinished();
	void setDoorAlarmState(String doorName,String doorAlarmState);
	void setGateStatus(String doorMode);
	String getShortName();
	void setConnectionParameters(OnvifService service);
	JsonConnection getJsonConnection();
}
