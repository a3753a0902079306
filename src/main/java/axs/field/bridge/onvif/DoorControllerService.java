/*
 * Contract for door control on a device. It covers capability text, the default door name and
 * token resolution, state reads, and commands that each return the resulting DoorState. Timed
 * access accepts its durations as strings or as Duration objects. retrieveStatus refreshes door
 * status and returns a timestamp.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.interfaces.OnvifService;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.Duration;

public interface DoorControllerService extends OnvifService {
	public String getServiceCapabilities();
	public String getDoorName(); 
	public String token(String token);
	public DoorState state(String token);
	public DoorState open();
	public DoorState open(String token);
	public DoorState emergency(String token);
	public DoorState openOnShot(String token, Boolean useExtendedTime) throws DatatypeConfigurationException;
	public DoorState openOnShot(String token, Boolean useExtendedTime, String accessTime, String openTooLongTime, String preAlarmTime) throws DatatypeConfigurationException;
	public DoorState openOnShot(String token, Boolean useExtendedTime, Duration accessTime, Duration openTooLongTime, Duration preAlarmTime) throws DatatypeConfigurationException;
	public DoorState lock();
	public DoorState lock(String token);
	public DoorState normal();
	public DoorState normal(String token);
	public long retrieveStatus();
}
